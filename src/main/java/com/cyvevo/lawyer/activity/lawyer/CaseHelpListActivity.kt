/*
 * Shows a paged list of assist records for one case, fetched through LawyerCasePresenter, with
 * pull-to-refresh and load-more. The case id comes in as an Intent extra set by Launcher.start and
 * is sent with every request. The page number is the shared state: onRefresh resets it to 1,
 * onLoadMore raises it, and a failed load steps it back. showCaseAssistList stops both spinners,
 * replaces the adapter data on page 1 and appends it on later pages.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.CaseHelpListAdapter
import com.cyvevo.lawyer.bean.LawCaseAssistListBean
import com.cyvevo.lawyer.databinding.ActivityCaseHelpListBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import util.ClickThrottle
import app.lawyer.view.LawCaseView

class CaseHelpListActivity : BaseMvpActivity<LawyerCasePresenter?>(), LawCaseView, OnRefreshListener,
    OnLoadMoreListener {

    companion object {
        /**
         * 启动案件协助列表页
         */
        @JvmField
        val LAUNCHER = Launcher()
    }

    lateinit var binding: ActivityCaseHelpListBinding
    /**
     * Page numbers start at 1. Only onRefresh, onLoadMore and onCaseRecordsLoadFailed change this
     * value.
     */
    private var page = 1
    private val pageSize = 10
    private var caseId = 0

    private var adapter: CaseHelpListAdapter? = null

    override fun createPresenter(): LawyerCasePresenter? {
        return LawyerCasePresenter(context, this)
    }

    override fun init() {
        applyStatusBarStyle()
        val extras = intent.extras
        // If there are no extras, or no "id" key, caseId stays 0.
        caseId = extras?.getInt("id") ?: 0
        setupRecyclerView()
        setupListeners()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = CaseHelpListAdapter(R.layout.item_case_help)
        binding.recyclerView.adapter = adapter
        setupEmptyView()
    }

    class Launcher {
        fun start(context: Context, id: Int) {
            // If ClickThrottle refuses the click, start returns without launching anything.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, CaseHelpListActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("id", id)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    private fun setupListeners() {
        // The header icon closes this screen. Further taps within 1000 ms of the last accepted tap
        // are ignored.
        binding.iconImage.setOnClickListener(
            DebounceClickListener(
                binding.iconImage,
                1000,
                this
            )
        )

        // 初始化 refreshLayout
        val refreshLayout = binding.refreshLayout
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)

        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // 设置：内容不满一页时是否可以上拉加载更多
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
    }

    private fun setupEmptyView() {
        val inflater = LayoutInflater.from(context)
        val emptyView: View = inflater.inflate(
            R.layout.item_recycler_empty_layout,
            binding.recyclerView,
            false
        )
        adapter?.setEmptyView(emptyView)
    }


    override fun initPresenter() {
        // This first request differs from the refresh and load-more requests only in its boolean
        // flag, which is true here.
        presenter?.let { it.loadAssistList(it.buildCaseListParams(caseId, page, pageSize), true) }
    }

    override fun showCaseAssistList(data: LawCaseAssistListBean?) {
        val refreshLayout = binding.refreshLayout
        // Both finish calls run before the null check, so the spinners stop even when data is
        // null.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()

        if (data == null) {
            return
        }
        // The header shows the total count. For example, a total of 23 gives "总共23条", and a total
        // of 0 hides the text.
        if (data.total > 0) {
            binding.emptyText.visibility = View.VISIBLE
            binding.emptyText.text = "总共" + data.total + "条"
        } else {
            binding.emptyText.visibility = View.GONE
        }
        // Clearing the no-more-data state on page 1 lets load-more work again after a refresh that
        // follows the last page.
        if (page == 1) {
            binding.refreshLayout.setNoMoreData(false)
            adapter?.setNewData(data.rows)
        } else {
            adapter?.addData(data.rows)
        }
        // After the last page, the footer stays in no-more-data until a refresh reaches page 1
        // again.
        if (!data.hasNext) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so a failed load has to undo it.
        page++
        presenter?.let { it.loadAssistList(it.buildCaseListParams(caseId, page, pageSize), false) }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        presenter?.let { it.loadAssistList(it.buildCaseListParams(caseId, 1, pageSize), false) }
    }

    override fun onCaseRecordsLoadFailed() {
        // The page never drops below 1. For example, if page 3 fails, page goes back to 2, and the
        // next load-more asks for 3 again.
        if (page > 1) page--
        val refreshLayout = binding.refreshLayout
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun createViewBinding(): ViewBinding {
        // binding is lateinit and is first set here, so using it before createViewBinding runs
        // throws an exception.
        binding = ActivityCaseHelpListBinding.inflate(getLayoutInflater())
        return binding
    }
}
