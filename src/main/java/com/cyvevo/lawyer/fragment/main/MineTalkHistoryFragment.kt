/*
 * Shows a paged list of negotiation invitation records, filtered by a type taken from the
 * arguments and optionally by a single day. The first load, filter changes, pull-to-refresh and
 * load-more all build page parameters from pageNum, pageSize, startDate, endDate and type and ask
 * the presenter to load. The presenter answers through showNegotiatorInvitationList or
 * onNegotiatorInvitationListLoadFailed. pageNum is the shared state: reloads set it to 1,
 * load-more advances it, and the result handler reads it to decide between replacing and appending
 * rows. Item buttons open detail or end-talking screens, and a successful end-talking result asks
 * the host activity to refresh its fragments.
 */
package com.cyvevo.lawyer.fragment.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.NegotiatorInvitationView
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity
import com.cyvevo.lawyer.activity.lawyer.EndTalkingActivity
import com.cyvevo.lawyer.activity.tananren.MyTalkHistoryActivity
import com.cyvevo.lawyer.adapter.tananren.MyTalkAdapter
import com.cyvevo.lawyer.bean.NegotiatorCustomerInvitationList
import com.cyvevo.lawyer.bean.NegotiatorCustomerInvitationListBean
import com.cyvevo.lawyer.databinding.FragmentMineClientBookingBinding
import com.cyvevo.lawyer.presenters.CustomerInvitationPresenter
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import util.argument
import util.ViewUtils
import util.clickWithTrigger
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date
import util.ClickThrottle
import util.DateUtils2
import util.TextHelper

/**
 * Serves as its own presenter view and as the refresh layout's refresh and load-more listener,
 * which initListeners registers.
 */
class MineTalkHistoryFragment : BaseMvpFragment<CustomerInvitationPresenter>(), NegotiatorInvitationView, OnRefreshListener, OnLoadMoreListener {

    companion object {
        var paramKey: String = "param_data"
        /**
         * Stores data under paramKey, the same key the type delegate reads back.
         */
        fun newInstance(data: Int): MineTalkHistoryFragment {
            val commercialDetailsFragment = MineTalkHistoryFragment()
            val bundle = Bundle()
            bundle.putInt(paramKey, data)
            commercialDetailsFragment.arguments = bundle
            return commercialDetailsFragment
        }
    }

    private lateinit var binding: FragmentMineClientBookingBinding
    private var adapter: MyTalkAdapter? = null
    /**
     * Read from the fragment arguments under paramKey and sent with every list request as the type
     * filter.
     */
    private val type : Int by argument(paramKey)
    /**
     * Empty strings mean no day filter; onDateSelected fills both with one day's bounds, and
     * tapping the first text view clears them again.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * A 1-based page index; the result handler treats 1 as "replace the list" and anything higher
     * as "append".
     */
    private var pageNum = 1
    private var pageSize = 10

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, before it is started, as the Activity Result API requires.
     */
    private val bookingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onBookingResult(result) }

    private val endTalkingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onEndTalkingResult(result) }

    // 处理预约结果
    private fun onBookingResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.extras?.getInt("id")
        }
    }

    // 处理结束谈判结果
    private fun onEndTalkingResult(result: ActivityResult) {
        // The host activity must be MyTalkHistoryActivity for this cast to succeed.
        if (result.resultCode == Activity.RESULT_OK) {
            (activity as MyTalkHistoryActivity).refreshFragments()
        }
    }

    override fun createPresenter(): CustomerInvitationPresenter = CustomerInvitationPresenter(context, this)

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentMineClientBookingBinding.inflate(inflater,container,false)
        return  binding
    }

    override fun initView() {
        // The adapter must exist before initListeners runs, because the item child click listener
        // is attached through adapter?; in the reverse order that call would be skipped.
        initRecyclerView()
        initListeners()
    }


    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MyTalkAdapter(R.layout.adapter_my_talk)
        binding.recyclerView.adapter = adapter
        initEmptyView()
    }

    private fun initListeners() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Load-more stays off while the rows do not fill the screen, so a short first page does
        // not trigger an immediate request for page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // Clears the day filter and restores the placeholder label, which showDatePicker checks to
        // pick its preselected day; taps within the 1000 ms window are ignored.
        binding.firstTextView.clickWithTrigger(1000) {
            startDate = ""
            endDate = ""
            loadData()
            binding.secondTextView.text = "实际到所时间"
        }
        binding.secondTextView.clickWithTrigger(1000) {
            showDatePicker()
        }
        // The position indexes the adapter's current rows, and the cast expects each row to be a
        // NegotiatorCustomerInvitationList.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as NegotiatorCustomerInvitationList
            when (view?.id) {
                R.id.next -> {
                    // Only the detail button goes through ClickThrottle; the end-talking button
                    // launches on every tap.
                    if (ClickThrottle.shouldAllowClick()) {
                        val intent = Intent(context, BookingAndArrivalDetailsActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("id", data.id)
                        bundle.putBoolean("isBooking",true)
                        intent.putExtras(bundle)
                        bookingLauncher.launch(intent)
                    }
                }
                R.id.linebtn -> {
                    val intent = Intent(context, EndTalkingActivity::class.java)
                    intent.putExtra("id",data.id)
                    intent.putExtra("is_edit",true)
                    intent.putExtra("jump_type",1)
                    endTalkingLauncher.launch(intent)
                }
            }
        }
    }



    /**
     * Inflated against the recycler view for its layout params but not attached; the adapter shows
     * it when it has no rows.
     */
    private fun initEmptyView() {
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.adapter_transportation_layout_empty,
            binding.recyclerView,
            false
        )
        adapter?.emptyView = emptyView
    }

    private fun showDatePicker() {
        // Both calendars start from server time rather than device time. The range ends on the
        // same day ten years later, so a server date of 2025-06-10 gives 2035-06-10.
        val selectedDate = Calendar.getInstance()
        val endDateCalendar = Calendar.getInstance()
        selectedDate.setTimeInMillis(DateUtils2.getServerTimeMillis())
        endDateCalendar.setTimeInMillis(DateUtils2.getServerTimeMillis())
        endDateCalendar.set(
            selectedDate.get(Calendar.YEAR) + 10,
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DATE)
        )
        // The same calendar is the range start and, below, the preselected date
        selectedDate.set(2024, 0, 1)
        // A new picker is built on each tap, with January 1 2024 (month 0 is January) as the
        // earliest selectable day; a confirmed choice goes to onDateSelected.
        val pvTime = TimePickerBuilder(
            context
        ) { date, v -> //选中事件回调
            onDateSelected(date, v)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.color_text_333333))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_999999))
            .setTitleColor(ViewUtils.getColor(context, R.color.color_text_tab_nomal))
            .setRangDate(selectedDate, endDateCalendar)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        // After build, selectedDate is reused as the day passed to setDate. With the placeholder
        // label the picker opens on today's server date; otherwise it opens on the shown day,
        // parsed as yyyy-MM-dd.
        if (TextHelper.isSameText(binding.secondTextView.text.toString(),"实际到所时间")) {
            selectedDate.setTime(DateUtils2.getServerTime())
        } else {
            selectedDate.setTime(DateUtils2.parseDate(binding.secondTextView.text.toString(),"yyyy-MM-dd"))
        }
        pvTime?.setDate(selectedDate)
        pvTime?.show()
    }

    private fun onDateSelected(
        date: Date,
        v: View
    ) {
        binding.secondTextView.text = DateUtils2.formatDate(date,"yyyy-MM-dd")
        // Picking 2024-03-05 gives startDate "2024-03-05 00:00:00" and endDate "2024-03-05
        // 23:59:59", which covers that whole day.
        startDate = DateUtils2.formatDate(date,"yyyy-MM-dd") + " 00:00:00"
        endDate = DateUtils2.formatDate(date,"yyyy-MM-dd") + " 23:59:59"
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request so the result is appended; refresh and load-more pass false
        // as the last argument, while initData and loadData pass true.
        pageNum++
        presenter?.loadNegotiatorList(presenter.buildPageParams(pageNum, pageSize, startDate, endDate, type), false)
    }

    /**
     * Keeps the current day filter; only the page resets.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        presenter?.loadNegotiatorList(presenter.buildPageParams(pageNum, pageSize, startDate, endDate, type), false)
    }

    override fun initData() {
        pageNum = 1
        presenter?.loadNegotiatorList(presenter.buildPageParams(pageNum, pageSize, startDate, endDate, type), true)
    }

    override fun loadData() {
        pageNum = 1
        presenter?.loadNegotiatorList(presenter.buildPageParams(pageNum, pageSize, startDate, endDate, type), true)
    }

    override fun showNegotiatorInvitationList(data: NegotiatorCustomerInvitationListBean?) {
        // The total label is shown only for a non-null result with a positive total: a total of 23
        // shows "23" rows, while 0 or null hides the label.
        if (data != null && data.total > 0) {
            binding.thirdTextView.visibility = View.VISIBLE
            binding.thirdTextView.text = "总共${data?.total}条"
        } else {
            binding.thirdTextView.visibility = View.GONE
        }
        // Both spinners are stopped whichever request ran, because this one handler serves
        // refresh, load-more and full reloads.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        // 更新列表数据
        data?.let {
            // pageNum 1 means the request was a reload, so the rows are replaced and any
            // no-more-data state from an earlier last page is cleared.
            if (pageNum == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(it.rows)
            } else {
                adapter?.addData(it.rows)
            }
            // Once hasNext is false, load-more stays locked until a page-1 result clears that
            // state.
            if (!it.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * The spinners are stopped and the list keeps its current rows; a failed load-more steps back
     * to the page it did not get.
     */
    override fun onNegotiatorInvitationListLoadFailed() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A failed load of page 3 leaves pageNum at 2, so the next load-more asks for page 3
        // again.
        if (pageNum > 1) pageNum--
    }

}
