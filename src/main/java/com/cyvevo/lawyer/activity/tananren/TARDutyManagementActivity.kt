/*
 * An Android screen that shows a month calendar of duty days and the duty record of the selected
 * day, and lets the user add, edit, cancel or restore a duty. init wires the calendar, the list
 * and the click listeners. Calendar changes ask the presenter for the month's duties (marked as
 * calendar points in showNegotiatorItems) and for the chosen day's duties (shown in
 * showNegotiatorOptions, which also sets the cancel or restore button). selectedMonth,
 * selectedDate and dutyInfo are shared state read by the listeners, the result launcher and
 * refreshTask. refreshTask polls every second on stateHelper until the shown duty's begin time
 * passes, then reloads the day.
 */
package com.cyvevo.lawyer.activity.tananren

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.tananren.TARDutyAdapter
import com.cyvevo.lawyer.bean.TanAnRenDutyInfoBean
import com.cyvevo.lawyer.databinding.ActivityTarDutyManagementBinding
import com.cyvevo.lawyer.presenters.CustomerInvitationPresenter
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.widget.SmallBoldTextView

import app.lawyer.view.NegotiatorInvitationView

import com.necer.enumeration.CheckModel
import com.necer.painter.InnerPainter

import java.util.ArrayList
import java.util.Date

import util.DateUtils2
import util.TextHelper

import util.ViewUtils

/**
 * 值班管理页面
 */
class TARDutyManagementActivity: BaseMvpActivity<CustomerInvitationPresenter>(),
    NegotiatorInvitationView {
    /**
     * binding is assigned here as a side effect; it is lateinit, so touching it before this runs
     * throws.
     */
    override fun createViewBinding(): ViewBinding = ActivityTarDutyManagementBinding.inflate(layoutInflater).also { binding = it }

    override fun createPresenter(): CustomerInvitationPresenter {
        return CustomerInvitationPresenter(context, this)
    }

    /**
     * setupRecyclerView must run before setupClickListeners, because the item click listener is
     * attached through dutyAdapter?. and would be silently skipped while the adapter is null.
     */
    override fun init() {
        applyStatusBarStyle()
        // The calendar listener reloads the day only when date.toString() differs from this value,
        // so both must share the yyyy-MM-dd form.
        selectedDate = DateUtils2.formatDate(Date(),"yyyy-MM-dd")
        setupCalendar()
        setupRecyclerView()
        setupClickListeners()
        registerAddDutyLauncher()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        dutyAdapter = TARDutyAdapter(R.layout.duty_management_layout_item)
        binding.recyclerView.adapter = dutyAdapter
        setupEmptyView()
    }

    private fun setupCalendar() {
        binding.calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
        // Kept so showNegotiatorItems can set the dot list; the cast throws if the calendar uses
        // another painter type.
        calendarPainter = binding.calendar.getCalendarPainter() as InnerPainter
        // The jump to today is deferred 600 ms, by which time setupClickListeners has registered
        // the change listener, so the jump reaches it and triggers the first month load.
        stateHelper.postDelayed({ binding.calendar.toToday() }, 600)
    }

    private fun setupClickListeners() {
        // 返回按钮
        binding.firstImageView.setOnClickListener(BackClickListener(1000,this))

        // 添加值班按钮
        binding.firstBoldTextView.setOnClickListener(AddDutyClickListener(1000,this))

        // 上一个月按钮
        binding.secondImageView.setOnClickListener(PreviousMonthClickListener(1000,this))

        // 下一个月按钮
        binding.thirdImageView.setOnClickListener(NextMonthClickListener(1000,this))

        // 日历选择
        binding.calendar.setOnCalendarChangedListener { year, month, date, calendarDate ->
            // 月份变化时重新加载本月数据
            if (selectedMonth != "$year-${if (month > 9) month else "0$month"}") {
                // The month key is zero-padded: year Y with month 3 gives "Y-03", month 10 gives
                // "Y-10".
                selectedMonth = "$year-${if (month > 9) month else "0$month"}"
                val startTime = selectedMonth + "-" + "01 00:00:00"
                // The range always ends on day 31 at 23:59:59, the same for each month, and starts
                // on day 01 at 00:00:00.
                val endTime = selectedMonth + "-" + "31 23:59:59"
                presenter.loadDutyPage(
                    presenter.buildTimeRangeParams(startTime, endTime),
                    false
                )
            }
            // The header is refreshed on every change, even when the month key is unchanged, and
            // uses the unpadded month.
            binding.thirdBoldTextView.text = "${year}年${month}月"
            // A null date leaves selectedDate and the day list as they were, and re-selecting the
            // same day skips the reload.
            if (null!=date&&selectedDate!=date.toString()){
                selectedDate = date.toString()
                initPresenter()
            }
        }
        //取消值班
        binding.secondBoldTextView.setOnClickListener(DutyActionClickListener(1000,this))
        // RecyclerView 点击监听
        dutyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val d = adapter.data[position] as TanAnRenDutyInfoBean
            // Per the comparison rule noted in refreshTask, 1 means the duty's beginTime is later
            // than server time, so only duties not yet started open for editing; taps on others
            // are ignored.
            if (DateUtils2.compareDates(d.beginTime,
                    DateUtils2.formatDateTime(DateUtils2.getServerTime()),
                    "yyyy-MM-dd HH:mm:ss")==1){
                val intent = Intent(context,TARAddDutyActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("data",d)
                // The record and isData=true are sent, unlike the add button, which launches with
                // no extras.
                bundle.putBoolean("isData",true)
                intent.putExtras(bundle)
                addDutyLauncher.launch(intent)
            }
        }
    }

    /**
     * 注册活动结果启动器
     */
    private fun registerAddDutyLauncher() {
        // On RESULT_OK both the month's calendar points and the selected day's list are reloaded;
        // any other result code changes nothing.
        addDutyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // 返回成功后重新加载本月数据及当天值班
                val startTime = selectedMonth + "-" + "01 00:00:00"
                val endTime = selectedMonth + "-" + "31 23:59:59"
                presenter?.loadDutyPage(
                    presenter.buildTimeRangeParams(startTime, endTime),
                    false
                )

                initPresenter()
            }
        }
    }

    /**
     * 设置空视图
     */
    private fun setupEmptyView() {
        val inflater = LayoutInflater.from(context)
        // The parent is passed only for layout params (attachToRoot is false); the adapter shows
        // this view when its data is empty.
        val emptyView = inflater.inflate(R.layout.star_empty_layout, binding.recyclerView, false)
        dutyAdapter?.setEmptyView(emptyView)
    }

    /**
     * 加载所选日期的值班信息
     */
    override fun initPresenter() {
        // The title and the request use the same selectedDate, and the range spans the whole day
        // from 00:00:00 to 23:59:59.
        binding.fourthBoldTextView.text = selectedDate + "（值班信息）"
        presenter.loadDutyList(
            presenter.buildTimeRangeParams(selectedDate + " 00:00:00", selectedDate + " 23:59:59"),
            true
        )
    }

    override fun showNegotiatorOptions(data: List<*>?) {
        if (data!=null){
            // Any queued poll is cancelled before the new data decides whether to start another,
            // so at most one refreshTask chain is pending.
            stateHelper.removeCallbacks(refreshTask)
            @Suppress("UNCHECKED_CAST")
            val dutyOneDayData = data as List<TanAnRenDutyInfoBean>
            // 只展示第一条
            if (dutyOneDayData.size>1){
                // The subList view is copied into a new ArrayList so the adapter holds its own
                // one-item list; the else branch passes the list as is, possibly empty.
                dutyAdapter?.setNewData(ArrayList<TanAnRenDutyInfoBean>(dutyOneDayData.subList(0,1)))
            }else{
                dutyAdapter?.setNewData(dutyOneDayData)
            }
            if (dutyOneDayData.isNotEmpty()){
                // dutyInfo feeds refreshTask and DutyActionClickListener; an empty list leaves the
                // previous value in place.
                dutyInfo = dutyOneDayData[0]
                // Only the day parts are compared; -1 means the duty's day is before the server's
                // current day, so both status views are hidden.
                val dutyResult = DateUtils2.compareDates(DateUtils2.convertDateFormat(dutyOneDayData[0].beginTime, "yyyy-MM-dd"),
                    DateUtils2.formatDay(DateUtils2.getServerTime()), "yyyy-MM-dd")

                if (dutyResult == -1) {
                    //过去时间
                    binding.secondBoldTextView.visibility = View.GONE
                    binding.textView.visibility = View.GONE
                }else{
                    binding.secondBoldTextView.visibility = View.VISIBLE
                    binding.textView.visibility = View.VISIBLE
                    // 检查第一个元素以决定按钮文本和状态
                    val firstDuty = dutyOneDayData[0]
                    // 设置按钮文本和状态
                    if (firstDuty.dutyCancelStatus == "0") {
                        binding.textView.text = "已取消值班"
                        binding.secondBoldTextView.text = "恢复值班"
                    } else {
                        // 判断当前在值班时间还是不在在值班时间
                        if (DateUtils2.compareDates(DateUtils2.formatDateTime(DateUtils2.getServerTime()),
                                firstDuty.beginTime, "yyyy-MM-dd HH:mm:ss") == 1 &&
                            DateUtils2.compareDates(DateUtils2.formatDateTime(DateUtils2.getServerTime()),
                                firstDuty.endTime, "yyyy-MM-dd HH:mm:ss") == -1) {
                            binding.textView.text = "在所值班中"
                        } else {
                            // 结束时间
                            if (DateUtils2.compareDates(DateUtils2.formatDateTime(DateUtils2.getServerTime()),
                                    firstDuty.endTime, "yyyy-MM-dd HH:mm:ss") == 1){
                                // Once endTime has passed the button is hidden, but the text below
                                // still reads as not in duty time.
                                binding.secondBoldTextView.visibility = View.GONE
                            }

                            // 开始时间
                            if (DateUtils2.compareDates(DateUtils2.formatDateTime(DateUtils2.getServerTime()),
                                    firstDuty.beginTime, "yyyy-MM-dd HH:mm:ss") == -1){
                                // Before beginTime, run() starts polling at once; when the start
                                // passes it calls initPresenter, whose reply lands here again and
                                // removes the chain.
                                refreshTask.run()
                            }

                            binding.textView.text = "不在值班时间"
                        }

                        binding.secondBoldTextView.text = "取消值班"
                    }

                }
            }else{
                // A day with no duty hides both the status text and the button.
                binding.secondBoldTextView.visibility = View.GONE
                binding.textView.visibility = View.GONE
            }
        }
    }

    override fun showNegotiatorWarning(status: String) {
        // status is the button text passed to updateStatus by DutyActionClickListener, so the
        // toast repeats that action's label; the day is then reloaded to refresh the button.
        showToast("${status}成功")
        initPresenter()
    }

    /**
     * 每秒检查值班是否已开始
     */
    private val refreshTask = object : Runnable {
        // If dutyInfo is null the task keeps reposting every second until onDestroy or the next
        // showNegotiatorOptions removes it.
        override fun run() {
            dutyInfo?.let {
                val dateTime1 = DateUtils2.formatDateTime(DateUtils2.getServerTime())
                val result = DateUtils2.compareDates(dateTime1,it.beginTime,"yyyy-MM-dd HH:mm:ss")
                if (result == 1) { // if dateTime1 > dateTime2
                    // 值班已开始，移除任务并刷新UI
                    stateHelper.removeCallbacks(this)
                    initPresenter()
                    return
                }
            }
            // 否则继续检查
            stateHelper.postDelayed(this, 1000) // 每 1秒 检查一次
        }
    }

    override fun onDestroy() {
        // 移除任务
        stateHelper.removeCallbacks(refreshTask)
        super.onDestroy()
    }

    private lateinit var binding: ActivityTarDutyManagementBinding
    private lateinit var addDutyLauncher: ActivityResultLauncher<Intent>
    private var dutyAdapter: TARDutyAdapter? = null

    private var calendarPainter: InnerPainter? = null
    /**
     * Starts empty so the first calendar callback always differs and triggers the month load.
     */
    private var selectedMonth = ""
    private var selectedDate = ""
    private var dutyInfo: TanAnRenDutyInfoBean? = null

    override fun showNegotiatorItems(data: List<*>?) {
        // 收集本月值班日期
        val dutyDates = mutableListOf<String>()

        // Null data gives null here, so an empty list is set and all calendar points are cleared.
        @Suppress("UNCHECKED_CAST")
        val dutyDossiers = data as? List<TanAnRenDutyInfoBean>
        dutyDossiers?.let { dossiers ->
            for (dossier in dossiers) {
                if (TextHelper.isNotEmpty(dossier.beginTime)){
                    // Records with an empty or unparsable beginTime are skipped; several duties on
                    // one day add that day more than once.
                    if (DateUtils2.isValidDate(dossier.beginTime,"yyyy-MM-dd HH:mm:ss")){
                        dutyDates.add(DateUtils2.convertDateFormat(dossier.beginTime,"yyyy-MM-dd"))
                    }
                }
            }
        }
        // Skipped while calendarPainter is null, that is before setupCalendar has run.
        calendarPainter?.setPointList(dutyDates)
    }

    override fun hideNegotiatorLoading() {

    }

    // ---------- 点击监听器 ----------
    private class BackClickListener(
        private val interval: Long,
        private val activity: TARDutyManagementActivity
    ) : View.OnClickListener {
        /**
         * A click counts only if more than interval ms (1000 as wired) have passed since the time
         * stored on the view; Checkable views bypass the check.
         */
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(v)
            if (currentTime-lastClickTime>interval||v is Checkable) {
                ViewUtils.setLastClickTime(v,currentTime)
                // The cast throws ClassCastException if the listener is set on a view of another
                // type.
                v as AppCompatImageView
                activity.finish()
            }
        }
    }

    private class AddDutyClickListener(
        private val interval: Long,
        private val activity: TARDutyManagementActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(v)
            if (currentTime-lastClickTime>interval||v is Checkable) {
                ViewUtils.setLastClickTime(v,currentTime)
                v as SmallBoldTextView
                val intent = Intent(activity, TARAddDutyActivity::class.java)
                // No extras are sent, so the launched screen starts without a record; its
                // RESULT_OK triggers the reload in registerAddDutyLauncher.
                activity.addDutyLauncher.launch(intent)
            }
        }
    }

    private class PreviousMonthClickListener(
        private val interval: Long,
        private val activity: TARDutyManagementActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(v)
            if (currentTime-lastClickTime>interval||v is Checkable) {
                ViewUtils.setLastClickTime(v,currentTime)
                v as AppCompatImageView
                // Paging the calendar fires its change listener, which loads the new month when
                // the month key changes.
                activity.binding.calendar.toLastPager()
            }
        }
    }

    private class NextMonthClickListener(
        private val interval: Long,
        private val activity: TARDutyManagementActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(v)
            if (currentTime-lastClickTime>interval||v is Checkable) {
                ViewUtils.setLastClickTime(v,currentTime)
                v as AppCompatImageView
                // Same path as the previous-month button, moving one page forward.
                activity.binding.calendar.toNextPager()
            }
        }
    }

    private class DutyActionClickListener(
        private val interval: Long,
        private val activity: TARDutyManagementActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(v)
            if (currentTime-lastClickTime>interval||v is Checkable) {
                ViewUtils.setLastClickTime(v,currentTime)
                v as SmallBoldTextView
                // Does nothing until showNegotiatorOptions has stored a duty for the day.
                activity.dutyInfo?.let { duty ->
                    val dutyResult = DateUtils2.compareDates(DateUtils2.formatDateTime(DateUtils2.getServerTime()),
                        duty.endTime,"yyyy-MM-dd HH:mm:ss")
                    // 1 means server time is past endTime, so the action is refused with a toast
                    // and the day is reloaded, which hides the button.
                    if (dutyResult==1) {
                        // 当前时间大于结束时间
                        // 时间过了，不能在点击了
                        if (duty.dutyCancelStatus == "0"){
                            // 已取消
                            activity.showToast("当前您已结束值班，不能点击恢复值班")
                        }else{
                            activity.showToast("当前您已结束值班，不能点击取消值班")
                        }
                        val params = activity.presenter.buildTimeRangeParams(activity.selectedDate + " 00:00:00",
                            activity.selectedDate + " 23:59:59")
                        activity.presenter.loadDutyList(
                            params,
                            true
                        )
                    }else{
                        // 时间没过
                        if (duty.dutyCancelStatus == "1") {
                            // 取消值班
                            val content = "点击「取消值班」后，您可点击恢复值班，即您可多时间段值班。"
                            // Cancelling needs confirmation; the button text is passed as the
                            // status label echoed by showNegotiatorWarning.
                            ConfirmDialog.show(activity, activity.supportFragmentManager, "确定取消值班吗？", message = content, onConfirm = {
                                val params = activity.presenter.buildIdParams(duty.id)
                                activity.presenter.updateStatus(params, activity.binding.secondBoldTextView.text.toString())
                            })
                        } else {
                            // 恢复值班
                            val params = activity.presenter.buildIdParams(duty.id)
                            // Any status other than "1" restores directly, without a dialog.
                            activity.presenter.updateStatus(params, activity.binding.secondBoldTextView.text.toString())
                        }
                    }
                }
            }
        }
    }
}
