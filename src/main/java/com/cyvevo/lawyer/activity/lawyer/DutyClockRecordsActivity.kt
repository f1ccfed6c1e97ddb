/*
 * Shows one lawyer's duty clock-in records as a paged list with pull-to-refresh and load-more, for
 * the id passed in the launch intent. init reads the id, shows the server day in the header, and
 * wires up the list and the refresh layout. initPresenter then asks for page 1. Each page that
 * arrives goes to showClockRecords, and a finished request ends the refresh indicators through
 * onRequestFinished. The list relies on two counters: pageNum is the page whose data was last
 * shown, and requestPage is the page most recently asked for.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.DutyClockRecordsAdapter
import com.cyvevo.lawyer.bean.DutyClockLogListBean
import com.cyvevo.lawyer.databinding.ActivityDutyClockRecordsBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.DutyView
import app.presenter.DutyPresenter
import util.ClickThrottle
import util.DateUtils2
import util.ViewUtils

/**
 * 描述:律师值班打卡记录
 */
class DutyClockRecordsActivity : BaseMvpActivity<DutyPresenter>(), DutyView, OnRefreshListener, OnLoadMoreListener {
    /**
     * The launcher passes through ClickThrottle, so a rejected call starts nothing and gives no
     * feedback.
     */
    companion object {

        /**
         * The id travels in a Bundle under the key "id", which init reads back with the same key.
         */
        fun start(
            context: Context,
            id: Int,
        ) {
            if (ClickThrottle.shouldAllowClick()) {
                val bundle = Bundle()
                val intent = Intent(context, DutyClockRecordsActivity::class.java)
                bundle.putInt("id", id)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

    }

    private lateinit var binding: ActivityDutyClockRecordsBinding

    /**
     * It stays 0 when the activity is started without the "id" extra.
     */
    private var id: Int = 0

    private var adapter: DutyClockRecordsAdapter? = null
    /**
     * pageNum moves only when data arrives, so a failed load-more leaves it in place. For example,
     * at pageNum 2 a request for page 3 that fails leaves pageNum at 2, and the next load-more
     * asks for page 3 again.
     */
    private var pageNum = 1
    private var requestPage = 1
    private var pageSize = 10

    override fun createViewBinding(): ViewBinding {
        binding = ActivityDutyClockRecordsBinding.inflate(layoutInflater)
        return binding
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = DutyClockRecordsAdapter(R.layout.item_duty_clock_records)
        binding.recyclerView.adapter = adapter
        // The empty view is registered as soon as the adapter exists, before any page has loaded.
        showEmptyView()
    }

    /**
     * A click on the back view is dropped if it comes within intervalMs of the last accepted click
     * on that same view. With 1000 ms, a second tap 600 ms after the first is ignored. An accepted
     * click stores its time through ViewUtils and finishes the activity.
     */
    private class ThrottledClickListener(
        private val view: View,
        private val intervalMs: Long,
        private val activity: DutyClockRecordsActivity,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()

            // 间隔内的重复点击被忽略，Checkable 控件不受限制
            val shouldProcess = currentTime - ViewUtils.getLastClickTime(view) > intervalMs || view is Checkable

            if (shouldProcess) {
                ViewUtils.setLastClickTime(view, currentTime)
                activity.finish()
            }
        }

    }

    private fun setupListeners() {
        binding.backImage.setOnClickListener(ThrottledClickListener(binding.backImage, 1000, this))
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@DutyClockRecordsActivity)
            setOnLoadMoreListener(this@DutyClockRecordsActivity)
            // Load-more does not fire while the rows are too few to fill the list.
            setEnableLoadMoreWhenContentNotFull(false)
        }
    }

    private fun showEmptyView() {
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.empty_items, binding.recyclerView, false
        )
        adapter?.setEmptyView(emptyView)
    }

    override fun init() {
        applyStatusBarStyle()
        // A missing extra gives 0.
        id = intent?.extras?.getInt("id") ?: 0
        // The header uses the server time rather than the device clock.
        binding.firstBoldText.text = DateUtils2.formatDay(DateUtils2.getServerTime())
        setupRecyclerView()
        setupListeners()
    }

    override fun initPresenter() {
        // The first page-1 request is the only one that passes true. Refresh and load-more pass
        // false.
        presenter.loadClockLog(presenter.pageParams(id, pageNum, pageSize), true)
    }

    override fun createPresenter(): DutyPresenter {
        return DutyPresenter(context, this)
    }

    /**
     * This ends both the refresh and the load-more indicators, whichever one was running.
     */
    override fun onRequestFinished() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun showClockRecords(data: DutyClockLogListBean?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Only a non-null result commits requestPage. A null result leaves both the page and the
        // list unchanged.
        if (data != null) {
            pageNum = requestPage
        }
        data?.run {
            // Page 1 replaces the list and clears the no-more-data state left by an earlier last
            // page. Later pages are appended.
            if (pageNum == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(rows)
            } else {
                adapter?.addData(rows)
            }
            // Once a page reports no next page, load-more stays off until a refresh calls
            // setNoMoreData(false) again.
            if (!hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page is requested and pageNum advances only when its data arrives. After
        // page 1, this asks for page 2 with the same pageSize of 10.
        requestPage = pageNum + 1
        presenter.loadClockLog(presenter.pageParams(id, requestPage, pageSize), false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Both counters go back to 1, so showClockRecords treats the result as page 1 and replaces
        // the whole list.
        pageNum = 1
        requestPage = 1
        presenter.loadClockLog(presenter.pageParams(id, pageNum, pageSize), false)
    }

}
