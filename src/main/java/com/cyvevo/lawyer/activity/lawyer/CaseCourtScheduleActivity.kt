/*
 * Shows the court notifications for one day picked on a calendar, in a list with pull-to-refresh
 * and load-more. Picking a new date stores it in selectedDate and calls initPresenter, which asks
 * the presenter for page 1 of that day's 00:00:00 to 23:59:59 range. Refresh and load-more request
 * the same range, with the page reset to 1 or moved forward. Results come back through
 * onNoticePageLoaded, and hideNoticeLoading steps the page counter back. The binding from
 * createViewBinding must exist before init runs, because every setup step reads it.
 */
package com.cyvevo.lawyer.activity.lawyer

import util.DelayedRunner
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.necer.enumeration.CheckModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.CaseCourtRemindersAdapter
import com.cyvevo.lawyer.bean.CourtNotificationBean
import com.cyvevo.lawyer.bean.CourtNotificationListBean
import com.cyvevo.lawyer.bean.MatterCourtNotificationDetailBean
import com.cyvevo.lawyer.databinding.ActivityCaseCourtScheduleBinding
import com.cyvevo.lawyer.event.CourtNotificationEvent
import com.cyvevo.lawyer.presenters.CaseSchedulePresenter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.CourtNoticeListView
import org.greenrobot.eventbus.Subscribe
import java.time.LocalDate
import org.greenrobot.eventbus.ThreadMode
import util.ViewUtils
import util.TextHelper

class CaseCourtScheduleActivity : BaseMvpActivity<CaseSchedulePresenter>(), CourtNoticeListView,
    OnRefreshListener, OnLoadMoreListener {

    private lateinit var binding: ActivityCaseCourtScheduleBinding
    private var adapter: CaseCourtRemindersAdapter? = null
    /**
     * Page numbers start at 1. onLoadMore raises the value before its request, and
     * hideNoticeLoading lowers it again when it is above 1.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Holds LocalDate.toString output and stays empty until the calendar reports a date. While it
     * is empty, initPresenter and onRefresh send no request.
     */
    private var selectedDate: String = ""

    /** Ignores repeated clicks on the same view within [time] milliseconds. */
    private inline fun <T : View> T.singleClick(time: Long, crossinline block: (T) -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last click time is stored per view through ViewUtils. Checkable views skip the
            // interval check, so every toggle goes through.
            if (currentTimeMillis - ViewUtils.getLastClickTime(this) > time || this is Checkable) {
                ViewUtils.setLastClickTime(this, currentTimeMillis)
                block(this)
            }
        }
    }

    private fun collapseCalendar() {
        binding.calendar.toWeek()
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = CaseCourtRemindersAdapter(R.layout.item_case_court_reminders)
        binding.recyclerView.adapter = adapter
        // Must run after the adapter is created, because setEmptyView reaches it through a safe
        // call and would otherwise do nothing.
        setEmptyView()
    }

    private fun bindClickListeners() {
        binding.backButton.singleClick(1000L) { finish() }
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@CaseCourtScheduleActivity)
            setOnLoadMoreListener(this@CaseCourtScheduleActivity)
            setEnableLoadMoreWhenContentNotFull(false)
        }
        // filterButton moves the calendar one pager back and settingsButton moves it one forward.
        binding.filterButton.singleClick(1000L) {
            binding.calendar.toLastPager()
        }
        binding.settingsButton.singleClick(1000L) {
            binding.calendar.toNextPager()
        }
        binding.calendar.setOnCalendarChangedListener { year, month, date, _ ->
            onCalendarChanged(year, month, date)
        }
        // setupRecycler runs before this in init, so the adapter exists; otherwise the safe call
        // would silently skip the listener.
        adapter?.setOnItemClickListener { adapter, _, position -> onItemClicked(adapter, position) }
        binding.headerLayout.singleClick(1000L) { openActivity(ModifyScheduleActivity::class.java) }
    }

    private fun onCalendarChanged(year: Int, month: Int, date: LocalDate?) {
        // The month header changes on every calendar change, even when no date comes with it.
        binding.secondBoldText.text = "${year}年${month}月"
        // A null date returns here, so the selection and the list stay as they were.
        val clickedDateNow = date?.toString() ?: return
        // Only a new date reloads, so paging the calendar while the same day stays selected causes
        // no fetch.
        if (selectedDate != clickedDateNow) {
            selectedDate = clickedDateNow
            initPresenter()
        }
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The cast assumes every adapter item is a CourtNotificationBean.
        val notification = adapter.data[position] as CourtNotificationBean
        CaseScheduleDetailsActivity.launch(context, notification.courtNotificationId)
    }

    private fun setEmptyView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        adapter?.setEmptyView(view)
    }

    override fun showNoticeLoading() {
        super.showNoticeLoading()
    }

    override fun hideNoticeLoading() {
        // For example, page 3 drops to 2; page 1 stays at 1.
        if (page > 1) page--
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onNoticeDeleted(result: Any?) {
        super.onNoticeDeleted(result)
    }

    override fun onNoticeDetailFailed() {
        super.onNoticeDetailFailed()
    }

    override fun init() {
        applyStatusBarStyle()
        setupCalendar()
        setupRecycler()
        bindClickListeners()
    }

    fun setupCalendar() {
        binding.calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
        // Collapses to the week view 600 ms after setup.
        DelayedRunner.runDelayed({ collapseCalendar() }, 600L)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityCaseCourtScheduleBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): CaseSchedulePresenter {
        return CaseSchedulePresenter(context, this)
    }

    override fun onNoticePageLoaded(data: CourtNotificationListBean?) {
        // The total is written here for every result. When data is null, toString on the null
        // value gives the text "null".
        binding.emptyText.text = data?.total.toString()
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        if (data != null) {
            if (page == 1) {
                // Clears the no-more-data flag on page 1, so load-more works again after an
                // earlier list was used up.
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(data.rows)
            } else {
                adapter?.addData(data.rows)
            }
            // When hasNext is false, load-more stops until a later page-1 result clears the flag.
            if (!data.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onNoticeSaveFailed() {
        super.onNoticeSaveFailed()
    }

    override fun onNoticeDetailLoaded(bean: MatterCourtNotificationDetailBean) {
        super.onNoticeDetailLoaded(bean)
    }

    override fun onSchedulesLoaded(schedules: List<*>) {
        super.onSchedulesLoaded(schedules)
    }

    override fun onNoticeSaved(saved: Any?) {
        super.onNoticeSaved(saved)
    }

    override fun onNoticeListLoaded(list: List<*>) {
        super.onNoticeListLoaded(list)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDataEvent(objEvent: CourtNotificationEvent?) {
        if (objEvent != null) {
            initPresenter()
        }
    }

    override fun initPresenter() {
        if (TextHelper.isNotEmpty(selectedDate)) {
            page = 1
            // The page is reset to 1 and the request covers the whole selected day. Only this call
            // passes true as the second argument to loadCourtNotifications; refresh and load-more
            // pass false.
            val map = presenter.buildListParams(1, pageSize, 0, "$selectedDate 00:00:00", "$selectedDate 23:59:59")
            presenter.loadCourtNotifications(map, true)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raises the page before building the request. For example, after page 1, page 2 is
        // requested.
        val map = presenter.buildListParams(++page, pageSize, 0, "$selectedDate 00:00:00", "$selectedDate 23:59:59")
        presenter.loadCourtNotifications(map, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // With no date chosen, this ends the refresh at once so the refresh indicator does not
        // stay on.
        if (!TextHelper.isNotEmpty(selectedDate)) {
            refreshLayout.finishRefresh()
            return
        }
        page = 1
        val map = presenter.buildListParams(1, pageSize, 0, "$selectedDate 00:00:00", "$selectedDate 23:59:59")
        presenter.loadCourtNotifications(map, false)
    }
}
