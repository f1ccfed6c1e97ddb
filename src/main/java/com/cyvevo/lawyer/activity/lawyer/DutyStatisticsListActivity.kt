/*
 * Shows a paged list of duty statistics, filtered by the dataType, reqFlag and lawType extras that
 * start() puts on the Intent and init() reads back. The list is loaded through DutyPresenter,
 * whose results come back in showDutyLawyers() or onError(). Pull-to-refresh and initPresenter()
 * reload from page 1, and load-more asks for the next page. pageNum holds the last page requested,
 * is shared by every load path, and decides whether results replace or extend the list.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.DutyStatisticsListAdapter
import com.cyvevo.lawyer.bean.DutyLawyersBean
import com.cyvevo.lawyer.databinding.ActivityDutyStatisticsListBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.DutyView
import app.presenter.DutyPresenter
import util.ClickThrottle

class DutyStatisticsListActivity : BaseMvpActivity<DutyPresenter>(), DutyView, OnRefreshListener,
    OnLoadMoreListener {
    private lateinit var binding: ActivityDutyStatisticsListBinding
    private var adapter: DutyStatisticsListAdapter? = null
    /**
     * 1-based; load-more raises it before the request is built, and onError lowers it again if
     * that request fails.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    private var dataType = 0
    private var reqFlag = 0
    private var lawType = 0
    /**
     * getInt already returns 0 for a missing key, so each filter is 0 when the caller gave none.
     */
    override fun init() {
        applyStatusBarStyle()
        binding.titleText.text = this.intent.extras?.getString("title")
        dataType = intent.extras?.getInt("dataType") ?: 0
        reqFlag = intent.extras?.getInt("reqFlag") ?: 0
        lawType = intent.extras?.getInt("lawType") ?: 0
        setupRecyclerView()
        setupListeners()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = DutyStatisticsListAdapter(R.layout.item_duty_finished)
        binding.recyclerView.adapter = adapter
        // The empty view is set before any data arrives, so the adapter shows it until rows are
        // loaded.
        showEmptyView()
    }

    private fun setupListeners() {
        // 绑定返回按钮的点击事件
        val clickedView = binding.imageView
        // The activity here is not RelatedCasesActivity, so an accepted click finishes the page,
        // and a second tap within 1000 ms is ignored.
        binding.imageView.setOnClickListener(ThrottledClickListener(clickedView, 1000, this))

        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@DutyStatisticsListActivity)
            setOnLoadMoreListener(this@DutyStatisticsListActivity)
            // Load-more is not triggered while the rows do not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
        }
    }




    private fun showEmptyView() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        adapter?.setEmptyView(view)
    }

    override fun createViewBinding(): ViewBinding {
        // binding is lateinit, so it must be assigned here before init or any callback reads it.
        binding = ActivityDutyStatisticsListBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter() {
        // Resets the counter to match the literal page 1 in the request.
        pageNum = 1
        presenter.loadDutyLawyers(
            presenter.statsListParams(1, pageSize, dataType, reqFlag, lawType),
            true
        )
    }

    override fun createPresenter(): DutyPresenter {
        return DutyPresenter(context, this)
    }

    /**
     * Both indicators are stopped before the data check, so a null result still ends the spinner.
     */
    override fun showDutyLawyers(data: DutyLawyersBean?) {

        binding.countText.text = "总共" + data?.total + "条"
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        data?.let {
            // Page 1 replaces the rows and clears any earlier no-more-data flag, so a refresh can
            // load further pages again.
            if (pageNum == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(it.rows)
            } else {
                adapter?.addData(it.rows)
            }
            // Once the server reports no next page, load-more is turned off until page 1 is loaded
            // again.
            if (!it.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Errors stop the refresh and load-more indicators; the list is left as it is, and a failed
     * load-more steps the page counter back so the same page is requested again.
     */
    override fun onError(errorCode: String, errorMessage: String) {
        // Example: pages 1 and 2 are shown, load-more raises pageNum to 3, and that request fails
        // while loading, so pageNum goes back to 2 and the next load-more asks for 3 again.
        if (binding.refreshLayout.state == RefreshState.Loading && pageNum > 1) {
            pageNum--
        }
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        presenter.loadDutyLawyers(
            presenter.statsListParams(pageNum, pageSize, dataType, reqFlag, lawType),
            false
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increment: the request asks for the page after the last one shown.
        presenter.loadDutyLawyers(
            presenter.statsListParams(++pageNum, pageSize, dataType, reqFlag, lawType),
            false
        )
    }

    companion object {
        fun start(context: Context, dataType: Int, title: String, reqFlag: Int, lawType: Int) {
            // Repeated taps are filtered here, so quick double taps open one page. The extra keys
            // must match the ones init() reads.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, DutyStatisticsListActivity::class.java)
                intent.putExtra("dataType", dataType)
                intent.putExtra("title", title)
                intent.putExtra("reqFlag", reqFlag)
                intent.putExtra("lawType", lawType)
                context.startActivity(intent)
            }
        }
    }
}
