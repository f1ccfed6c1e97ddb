/*
 * Shows a paged list of court notices with pull-to-refresh and load-more, and opens a web detail
 * page when a row is tapped. The presenter fetches each page and reports back through
 * onCourtNoticeLoaded or onCourtNoticeFailed. Those callbacks replace or append rows and update
 * the refresh layout's state. pageNum is the shared state: refresh resets it to 1, load-more
 * raises it before requesting, and a failure lowers it again. Two header views use throttled
 * listeners, one to show the service phone dialog and one to open ClassicCaseManager.
 */
package com.cyvevo.lawyer.activity.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.adapter.home.MoreCourtNoticeAdapter
import com.cyvevo.lawyer.bean.CourtNotice
import com.cyvevo.lawyer.bean.CourtNoticeBean
import com.cyvevo.lawyer.databinding.ActivityCourtNoticeBinding
import com.cyvevo.lawyer.views.dialog.PhoneCallDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.common.UrlConfig
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.CourtNoticeView
import app.presenter.CourtNoticePresenter

/**
 * 律师 app 开庭公告列表。
 */
class CourtNoticeActivity : BaseMvpActivity<CourtNoticePresenter?>(),
    CourtNoticeView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Assigned in createViewBinding, so it must not be read before the base class calls that
     * method.
     */
    private lateinit var binding: ActivityCourtNoticeBinding
    /**
     * Stays null until initRecycler runs; every use goes through ?., so calls made before then do
     * nothing.
     */
    private var adapter: MoreCourtNoticeAdapter? = null
    /**
     * The 1-based page currently requested. For example, after two load-mores it is 3; if that
     * request fails it drops back to 2, so the next load-more asks for page 3 again.
     */
    private var pageNum = 1
    private val pageSize = 10

    /**
     * initRecycler must run before initListeners, because the item click listener is attached
     * through adapter?. and would be skipped if the adapter were still null.
     */
    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("开庭公告")
        initRecycler()
        initListeners()
    }

    override fun initPresenter() {
        // The first load passes true, while refresh and load-more pass false.
        presenter?.let { it.loadCourtNotices(it.buildPageParams(pageNum, pageSize), true) }
    }

    override fun createPresenter(): CourtNoticePresenter {
        return CourtNoticePresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityCourtNoticeBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * The same callback serves both refresh and load-more, so both indicators are finished
     * whichever one is active.
     */
    override fun onCourtNoticeLoaded(data: CourtNoticeBean?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A null result leaves the list as it is and keeps pageNum advanced.
        if (data != null) {
            // Page 1 means a first load or a refresh, so the rows are replaced and any earlier
            // no-more-data state is cleared; other pages are appended.
            if (pageNum == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(data.rows)
            } else {
                adapter?.addData(data.rows)
            }
            // Shows the no-more-data footer and stops further load-more until a refresh resets it.
            if (!data.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onCourtNoticeFailed() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Undoes the increment from onLoadMore so a retry asks for the same page; page 1 is never
        // lowered.
        if (pageNum > 1) pageNum--
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request so the new page number is sent.
        pageNum++
        presenter?.let { it.loadCourtNotices(it.buildPageParams(pageNum, pageSize), false) }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes onCourtNoticeLoaded replace the list instead of appending to it.
        pageNum = 1
        presenter?.let { it.loadCourtNotices(it.buildPageParams(pageNum, pageSize), false) }
    }

    private fun initListeners() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Load-more does not trigger while the rows do not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // Both header listeners ignore repeat taps within 1000 ms and call back into this
        // activity.
        binding.rrlFirst.setOnClickListener(ThrottledClickListener(binding.rrlFirst, 1000, this))
        binding.rrlSecond.setOnClickListener(ThrottledDialogClickListener(binding.rrlSecond, 1000, this))
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    /**
     * 监听点击item事件
     */
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast assumes the adapter holds only CourtNotice items.
        val bean = adapter.data[position] as CourtNotice
        // 获取webview URL
        val url = UrlConfig.getH5BaseUrl() + "h5/pages/noticeH5Detail/index?id=" + bean.id
        MyWebActivity.start(context, 0, 13, bean.id, url, "详情")
    }

    private fun initRecycler() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        adapter = MoreCourtNoticeAdapter(R.layout.item_list_more_court_notice)
        binding.recyclerView.setAdapter(adapter)
        initEmptyView()
    }

    private fun initEmptyView() {
        val inflater = LayoutInflater.from(context)
        // The recycler view is passed as parent only for layout params and the view is not
        // attached; the adapter shows it when there are no rows.
        val emptyView = inflater.inflate(R.layout.state_empty_box1_view, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    /**
     * 查看拨打电话的信息弹窗
     */
    private fun showPhoneDialog() {
        PhoneCallDialog.show(
            context, supportFragmentManager,
            getString(R.string.service_phone)
        )
    }

    /**
     * These accessors give the throttled listener classes access to the context and the phone
     * dialog.
     */
    internal fun contextOf(): Context = context
    internal fun callPhone() {
        showPhoneDialog()
    }
}
