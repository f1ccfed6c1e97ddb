/*
 * Shows a month calendar with dots on days that have schedules, plus a card that renders the first
 * schedule entry of the selected day. initView picks the starting day: the hosting activity's
 * default date if it parses as yyyy-MM-dd, otherwise today. It then prepares the calendar and
 * wires the clicks. Each calendar change can trigger two presenter requests. loadScheduleList
 * covers the whole month, and its result comes back to onNoticeListLoaded for the dots.
 * loadSchedules covers one day, and its result comes back to onSchedulesLoaded or onScheduleEmpty
 * for the card. The fields currentMonth and selectedDate hold the last requested month and day so
 * unchanged values are not requested again. todayData holds the rendered entry for the detail
 * screen, and returning from that screen with RESULT_OK or receiving a login event of type 1
 * re-requests both month and day.
 */
package com.cyvevo.lawyer.fragment.lawyer

import util.DelayedRunner
import util.TextHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.activity.lawyer.LookScheduleActivity
import com.cyvevo.lawyer.bean.LawyerScheduleBean
import com.cyvevo.lawyer.databinding.FragmentCaseHomepageScheduleBinding
import com.cyvevo.lawyer.event.LoginStateEvent
import com.cyvevo.lawyer.presenters.CaseSchedulePresenter
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.necer.enumeration.CheckModel
import com.necer.enumeration.DateChangeBehavior
import com.necer.painter.InnerPainter
import app.lawyer.view.CourtNoticeListView
import util.argument
import util.clickWithTrigger
import java.time.LocalDate
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.DateUtils2
import util.AndroidUtils
import util.isEmpty
import util.isNotEmpty

/**
 * Receives the presenter's results through the CourtNoticeListView callbacks; the presenter it
 * talks to is the one built in createPresenter with this fragment as its view.
 */
class CaseHomepageScheduleFragment : BaseMvpFragment<CaseSchedulePresenter>(),
    CourtNoticeListView {
    /**
     * Read lazily from the fragment arguments under the key newInstance writes, so the fragment
     * must be created through newInstance for this to hold a value.
     */
    private val matterId by argument<Int>(paramDataKey)
    /**
     * Read the same way as matterId, from the role key set in newInstance.
     */
    private val userRole by argument<Int>(paramRoleKey)
    private lateinit var binding: FragmentCaseHomepageScheduleBinding
    /**
     * Assigned in initCalendar; while it is still null, onNoticeListLoaded's dot list is dropped
     * by the safe call.
     */
    private var calendarPainter: InnerPainter? = null
    /**
     * First entry of the latest non-empty day result; it is not cleared when a later day comes
     * back empty, so it keeps the previous entry.
     */
    private var todayData: LawyerScheduleBean? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Kept in a lateinit field because every later method reads views through it, so it must
        // be assigned before initView runs.
        binding = FragmentCaseHomepageScheduleBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Month last requested, as yyyy-MM; it starts empty, so the first calendar change always
     * differs from it and always triggers a month request.
     */
    private var currentMonth: String = ""
    /**
     * Day whose schedule is shown, as yyyy-MM-dd; initView sets it before initCalendar and
     * initData use it.
     */
    private var selectedDate: String = ""
    override fun createPresenter(): CaseSchedulePresenter {
        // Passes this fragment as the view, so the presenter's results arrive in the
        // CourtNoticeListView overrides below.
        return CaseSchedulePresenter(context, this)
    }

    /**
     * Left empty; the first day request is made in initData instead.
     */
    override fun loadData() {
    }

    /**
     * All three branches end the same way: set selectedDate, then initCalendar, then
     * bindClickListeners. The cast assumes the host is CaseHomepageActivity and throws
     * ClassCastException under any other activity.
     */
    override fun initView() {
        val caseHomepageActivity = activity as CaseHomepageActivity
        // No default date from the activity means the card starts on today's date formatted as
        // yyyy-MM-dd.
        if (caseHomepageActivity.getDefaultDate() == null) {
            selectedDate = DateUtils2.formatDate(Date(), "yyyy-MM-dd")
            initCalendar()
            bindClickListeners()
        } else {
            //有传递默认日期的逻辑
            val validDate = DateUtils2.isValidDate(
                caseHomepageActivity.getDefaultDate(),
                "yyyy-MM-dd"
            )
            if (validDate) {
                // Only reached when the default parsed as yyyy-MM-dd, so selectedDate keeps that
                // format.
                selectedDate = caseHomepageActivity.getDefaultDate().toString()
                initCalendar()
                bindClickListeners()
            } else {
                // A default that does not match yyyy-MM-dd is ignored and today is used, keeping
                // selectedDate parseable by jumpDate.
                selectedDate = DateUtils2.formatDate(Date(), "yyyy-MM-dd")
                initCalendar()
                bindClickListeners()
            }
        }
    }

    override fun isEventBusEnabled(): Boolean {
        // Turns on event-bus delivery so onLoginEvent can receive LoginStateEvent.
        return true
    }

    override fun initData() {
        presenter?.apply {
            // Asks for one full day, from 00:00:00 to 23:59:59 of selectedDate; the answer is
            // delivered to onSchedulesLoaded or onScheduleEmpty.
            val timeRange = buildTimeRangeParams(
                "$selectedDate 00:00:00",
                "$selectedDate 23:59:59"
            )
            loadSchedules(timeRange, true)
        }
    }

    /**
     * Same outcome as an empty list in onSchedulesLoaded: the card is hidden and the empty
     * header is shown.
     */
    override fun onScheduleEmpty() {
        // Hides the card but leaves todayData unchanged, so it still holds the previous entry.
        binding.firstLayout.visibility = View.GONE
        binding.headerLayout.visibility = View.VISIBLE
    }

    /**
     * Issues the month request and the day request unconditionally, without the change checks in
     * onCalendarChanged, so data is refetched even when month and day are unchanged.
     */
    private fun reloadScheduleData() {
        presenter?.apply {
            val timeRange = buildTimeRangeParams(
                "$currentMonth-01 00:00:00",
                "$currentMonth-31 23:59:59"
            )
            loadScheduleList(timeRange, false)
        }
        presenter?.apply {
            val timeRange = buildTimeRangeParams(
                "$selectedDate 00:00:00",
                "$selectedDate 23:59:59"
            )
            loadSchedules(timeRange, true)
        }
    }

    private fun initCalendar() {
        // Single selection that starts with no day checked; the listener can therefore report a
        // null date, which onCalendarChanged ignores.
        binding.calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
        // The cast throws if the calendar's painter is not an InnerPainter; the kept reference is
        // what receives the dot list later.
        calendarPainter = binding.calendar.calendarPainter as InnerPainter
        val validDate =
            DateUtils2.isValidDate(selectedDate, "yyyy-MM-dd")
        // Both branches move the calendar 600 ms later through DelayedRunner rather than right
        // away; the branch only chooses between jumping to selectedDate and jumping to today.
        if (validDate) {
            DelayedRunner.postDelayed({
                scrollCalendarToDate()
            }, 600)
        } else {
            DelayedRunner.postDelayed({
                scrollCalendarToToday()
            }, 600)
        }
    }

    private fun scrollCalendarToDate() {
        // Moves the calendar to the selectedDate string, which initView keeps in yyyy-MM-dd form.
        binding.calendar.jumpDate(selectedDate)
    }

    private fun scrollCalendarToToday() {
        binding.calendar.toToday()
    }

    /**
     * Wires the controls. monthNextImage pages back one month and todayImage pages forward one,
     * which matches the comments above each call and not the view names.
     */
    private fun bindClickListeners() {
        // 上一月
        binding.monthNextImage.clickWithTrigger { binding.calendar.toLastPager() }
        // 下一月
        binding.todayImage.clickWithTrigger { binding.calendar.toNextPager() }

        // 日历变化
        binding.calendar.setOnCalendarChangedListener { year, month, date, isClick ->
            onCalendarChanged(year, month, date, isClick)
        }
        // Both detail areas open the same screen; nothing happens when todayData is null.
        binding.secondLayout.clickWithTrigger {
            startLookScheduleActivity()
        }
        binding.thirdLayout.clickWithTrigger {
            startLookScheduleActivity()
        }
    }

    /**
     * Rebuilds the yyyy-MM key and the header on every change. It requests a new month only when
     * the key changed and a new day only when a non-null date differs from selectedDate. For
     * example, month 3 becomes 03 and month 11 stays 11, so month strings always have two digits.
     */
    private fun onCalendarChanged(year: Int, month: Int, date: LocalDate?, isClick: DateChangeBehavior) {
        val yearMonth =
            "$year-" + if (month > 9) month.toString() else "0$month"

        // Paging between days of the same month keeps the key, so the month's dots are not fetched
        // again.
        if (currentMonth != yearMonth) {
            currentMonth = "$year-" + if (month > 9) month.toString() else "0$month"
            presenter.apply {
                val timeRange = buildTimeRangeParams(
                    "$currentMonth-01 00:00:00",
                    "$currentMonth-31 23:59:59"
                )
                loadScheduleList(timeRange, false)
            }
        }
        // The header uses the unpadded month number, unlike the padded key above.
        binding.weekText.text = "${year}年${month}月"
        // A null date, from nothing being checked, leaves selectedDate and the card as they are.
        if (date != null) {
            // When the calendar reports the day already held in selectedDate, such as the one
            // initData already asked for, no second day request is made.
            if (selectedDate != date.toString()) {
                selectedDate = date.toString()
                presenter.apply {
                    val timeRange = buildTimeRangeParams(
                        "$selectedDate 00:00:00",
                        "$selectedDate 23:59:59"
                    )
                    loadSchedules(timeRange, true)
                }
            }
        }
    }

    /**
     * Returns "--:--" when the time is null or empty. Otherwise it asks DateUtils2 to reformat the
     * value as hours and minutes, for example a full timestamp becoming its HH:mm part.
     */
    fun formatTime(time: String?): String {
        if (TextHelper.isEmpty(time)) {
            return "--:--"
        }
        return DateUtils2.convertDateFormat(time, "HH:mm")
    }

    /**
     * Only opens the screen when an entry has been loaded; the entry travels as a Parcelable under
     * "toDayData", and request code 2001 is what onActivityResult matches.
     */
    fun startLookScheduleActivity() {
        if (todayData != null) {
            val intent = Intent(context, LookScheduleActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("toDayData", todayData)
            intent.putExtras(bundle)
            startActivityForResult(intent, 2001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, or with any code other than 2001, cause no reload.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2001 -> {
                    reloadScheduleData()
                }
            }
        }
    }

    /**
     * Delivered on the main thread, and sticky, so a login event posted before this fragment
     * registered is still delivered once it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLoginEvent(objEvent: LoginStateEvent?) {
        if (objEvent == null) {
            return
        }
        // Only type 1 triggers a reload; a null event or any other type does nothing.
        when (objEvent.type) {
            1 -> {
                reloadScheduleData()
            }
        }
    }

    // Marks the dates that have schedules on the calendar
    override fun onNoticeListLoaded(data: List<Any>?) {
        // An unchecked cast; each element is only checked as a LawyerScheduleBean when it is used
        // in the loop. A null list leaves calendarDate empty, and that empty list is still passed
        // to the painter.
        val newData = data as List<LawyerScheduleBean>?
        val calendarDate = mutableListOf<String>()
        newData?.forEach { item ->
            if (TextHelper.isNotEmpty(item.scheduleTime)) {
                val validDate =
                    DateUtils2.isValidDate(item.scheduleTime, "yyyy-MM-dd HH:mm:ss")
                if (validDate) {
                    val convertDateFormat = DateUtils2.convertDateFormat(item.scheduleTime, "yyyy-MM-dd")
                    calendarDate.add(convertDateFormat)
                }
            }
        }
        // Safe call, so nothing is drawn if initCalendar has not yet set the painter.
        calendarPainter?.setPointList(calendarDate)
    }

    override fun onSchedulesLoaded(data: List<Any?>?) {
        // A null list leaves the card exactly as it was; only a non-null list changes it.
        data?.let {
            if (it.isEmpty()) {
                binding.firstLayout.visibility = View.GONE
                binding.headerLayout.visibility = View.VISIBLE
            } else {
                binding.firstLayout.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.GONE
                // Only the first element is rendered and kept; any further entries for the day are
                // ignored. The cast throws if that element is another type.
                todayData = it.get(0) as LawyerScheduleBean?
                if (todayData?.fullDayFlag == "0") {
                    //全天
                    binding.secondLayout.visibility = View.VISIBLE
                    // Full-day layout shows a single block. It does not set secondLine or
                    // addScheduleImage, so those keep whatever visibility the previous rendering
                    // left.
                    binding.firstLine.visibility = View.VISIBLE
                    binding.secondBoldText.visibility = View.GONE
                    binding.subtitleText.visibility = View.GONE
                    binding.thirdLayout.visibility = View.GONE
                    // The description is spliced into the HTML as is; a null value would show as
                    // the text null.
                    binding.firstBoldText.text =
                        AndroidUtils.fromHtml(
                            "<font color=\"#222222\">全天（</font>" +
                                    "<font color=\"#18AE67\">" + todayData?.scheduleTypeDesc + "</font>" +
                                    "<font color=\"#222222\">）</font>"
                        )
                    // Type "0" lists planned and actual times only. Any other type shows planned
                    // times, and type "1" gets its own labels. The related-case section is skipped
                    // only when lawCaseId is exactly 0, and the remark section appears only when
                    // the remark is non-empty, labelled as the court for type "1" and as a note
                    // otherwise.
                    if (todayData?.scheduleType == "0") {
                        //全天中的值班
                        binding.titleText.text =
                            AndroidUtils.fromHtml(
                                "<font color=\"#666666\">预计值班开始时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                        "</font><font color=\"#222222\">" + formatTime(todayData?.beginTime) +
                                        "</font><br><font color=\"#666666\">预计值班结束时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                        "</font><font color=\"#222222\">" + formatTime(todayData?.endTime) +
                                        "</font><br><font color=\"#666666\">实际值班开始时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                        "</font><font color=\"#222222\">" + formatTime(todayData?.actualBeginTime) +
                                        "</font><br><font color=\"#666666\">实际值班结束时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                        "</font><font color=\"#222222\">" + formatTime(todayData?.actualEndTime) +
                                        "</font>"
                            )
                    } else {
                        //全天中其他类型
                        binding.titleText.text =
                            AndroidUtils.fromHtml(
                                "<font color=\"#666666\">" +
                                        if (todayData?.scheduleType == "1") {
                                            "预计开庭开始时间"
                                        } else {
                                            "预计开始时间"
                                        } +
                                        "&nbsp;&nbsp;&nbsp;&nbsp" +
                                        "</font><font color=\"#222222\">" + formatTime(todayData?.beginTime) +
                                        "</font><br><font color=\"#666666\">" +
                                        if (todayData?.scheduleType == "1") {
                                            "预计开庭结束时间"
                                        } else {
                                            "预计结束时间"
                                        } +
                                        "&nbsp;&nbsp;&nbsp;&nbsp" +
                                        "</font><font color=\"#222222\">" + formatTime(todayData?.endTime) +
                                        "</font>" +
                                        if (todayData?.lawCaseId == 0) {
                                            ""
                                        } else {
                                            "<br><font color=\"#666666\">关联案件" +
                                                    "</font><br><font color=\"#222222\">" + todayData?.lawCaseTitle + "</font>"
                                        } +
                                        if (TextHelper.isNotEmpty(todayData?.remark)) {
                                            "<br><font color=\"#666666\">" +
                                                    if (todayData?.scheduleType == "1") {
                                                        "关联法院" +
                                                                "</font><br><font color=\"#222222\">" + todayData?.remark + "</font>"
                                                    } else {
                                                        "备注" +
                                                                "</font><br><font color=\"#222222\">" + todayData?.remark + "</font>"
                                                    }

                                        } else {
                                            ""
                                        }
                            )
                    }
                } else {
                    //不是全天
                    if (todayData?.morningScheduleType == "0" && todayData?.afternoonScheduleType == "0") {
                        //上下午都是值班
                        binding.secondLayout.visibility = View.VISIBLE
                        // Both halves are duty: the morning goes in titleText and the afternoon in
                        // secondBoldText and subtitleText, and thirdLayout holds the shared actual
                        // times.
                        binding.firstLine.visibility = View.GONE
                        binding.secondBoldText.visibility = View.VISIBLE
                        binding.subtitleText.visibility = View.VISIBLE
                        binding.thirdLayout.visibility = View.VISIBLE
                        binding.secondLine.visibility = View.GONE
                        binding.addScheduleImage.visibility = View.GONE
                        // The morning heading has the duty label written in, since both halves are
                        // known to be type "0".
                        binding.firstBoldText.text =
                            AndroidUtils.fromHtml(
                                "<font color=\"#222222\">上午（</font><font color=\"#18AE67\">值班" +
                                        "</font><font color=\"#222222\">）</font>"
                            )
                        // Only the morning's planned start and end; the actual times are shown
                        // once, in dateText below.
                        binding.titleText.text =
                            AndroidUtils.fromHtml(
                                "<font color=\"#666666\">预计值班开始时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                        "</font><font color=\"#222222\">" + formatTime(todayData?.morningBeginTime) +
                                        "</font><br><font color=\"#666666\">预计值班结束时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                        "</font><font color=\"#222222\">" + formatTime(todayData?.morningEndTime) +
                                        "</font>"
                            )
                        // Afternoon heading in the second header, which only this branch makes
                        // visible.
                        binding.secondBoldText.text =
                            AndroidUtils.fromHtml(
                                "<font color=\"#222222\">下午（</font><font color=\"#18AE67\">值班" +
                                        "</font><font color=\"#222222\">）</font>"
                            )
                        // The afternoon's planned times use the afternoon fields, just as the
                        // morning block uses the morning fields.
                        binding.subtitleText.text =
                            AndroidUtils.fromHtml(
                                "<font color=\"#666666\">预计值班开始时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                        "</font><font color=\"#222222\">" + formatTime(todayData?.afternoonBeginTime) +
                                        "</font><br><font color=\"#666666\">预计值班结束时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                        "</font><font color=\"#222222\">" + formatTime(todayData?.afternoonEndTime) +
                                        "</font>"
                            )
                        // A fixed title, because in this branch thirdLayout holds actual times
                        // rather than the afternoon entry.
                        binding.thirdBoldText.text = "实际值班"
                        // Actual start and end come from the single actualBeginTime and
                        // actualEndTime pair, not from per-half fields.
                        binding.dateText.text =
                            AndroidUtils.fromHtml(
                                "<font color=\"#666666\">实际值班开始时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                        "</font><font color=\"#222222\">" + formatTime(todayData?.actualBeginTime) +
                                        "</font><br><font color=\"#666666\">实际值班结束时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                        "</font><font color=\"#222222\">" + formatTime(todayData?.actualEndTime) +
                                        "</font>"
                            )
                    } else {
                        // Mixed halves: the morning goes in firstBoldText and titleText, and the
                        // afternoon moves into thirdLayout through thirdBoldText and dateText. The
                        // second header and subtitle stay hidden.
                        binding.secondLayout.visibility = View.VISIBLE
                        binding.firstLine.visibility = View.VISIBLE
                        binding.secondBoldText.visibility = View.GONE
                        binding.subtitleText.visibility = View.GONE
                        binding.thirdLayout.visibility = View.VISIBLE
                        binding.secondLine.visibility = View.VISIBLE
                        binding.addScheduleImage.visibility = View.VISIBLE
                        //不都是值班
                        binding.firstBoldText.text =
                            AndroidUtils.fromHtml(
                                "<font color=\"#222222\">上午（</font><font color=\"#18AE67\">" + todayData?.morningScheduleTypeDesc +
                                        "</font><font color=\"#222222\">）</font>"
                            )
                        // In this branch thirdBoldText carries the afternoon heading instead of
                        // the fixed actual-duty title.
                        binding.thirdBoldText.text =
                            AndroidUtils.fromHtml(
                                "<font color=\"#222222\">下午（</font><font color=\"#18AE67\">" + todayData?.afternoonScheduleTypeDesc +
                                        "</font><font color=\"#222222\">）</font>"
                            )
                        // A duty morning lists its planned times plus the shared actual times.
                        // Other morning types follow the same pattern as the full-day case, except
                        // that the case section appears whenever morningLawCaseId is non-null,
                        // with no check for 0.
                        if (todayData?.morningScheduleType == "0") {
                            //上午中的值班
                            binding.titleText.text =
                                AndroidUtils.fromHtml(
                                    "<font color=\"#666666\">预计值班开始时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                            "</font><font color=\"#222222\">" + formatTime(todayData?.morningBeginTime) +
                                            "</font><br><font color=\"#666666\">预计值班结束时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                            "</font><font color=\"#222222\">" + formatTime(todayData?.morningEndTime) +
                                            "</font><br><font color=\"#666666\">实际值班开始时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                            "</font><font color=\"#222222\">" + formatTime(todayData?.actualBeginTime) +
                                            "</font><br><font color=\"#666666\">实际值班结束时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                            "</font><font color=\"#222222\">" + formatTime(todayData?.actualEndTime) +
                                            "</font>"
                                )
                        } else {
                            //上午中其他类型
                            binding.titleText.text =
                                AndroidUtils.fromHtml(
                                    "<font color=\"#666666\">" +
                                            if (todayData?.morningScheduleType == "1") {
                                                "预计开庭开始时间"
                                            } else {
                                                "预计开始时间"
                                            } +
                                            "&nbsp;&nbsp;&nbsp;&nbsp" +
                                            "</font><font color=\"#222222\">" + formatTime(todayData?.morningBeginTime) +
                                            "</font><br><font color=\"#666666\">" +
                                            if (todayData?.morningScheduleType == "1") {
                                                "预计开庭结束时间"
                                            } else {
                                                "预计结束时间"
                                            } +
                                            "&nbsp;&nbsp;&nbsp;&nbsp" +
                                            "</font><font color=\"#222222\">" + formatTime(todayData?.morningEndTime) +
                                            "</font>" +
                                            if (todayData?.morningLawCaseId != null) {
                                                "<br><font color=\"#666666\">关联案件" +
                                                        "</font><br><font color=\"#222222\">" + todayData?.morningLawCaseTitle +
                                                        "</font>"
                                            } else {
                                                ""
                                            } +
                                            if (TextHelper.isNotEmpty(todayData?.morningRemark)) {
                                                "<br><font color=\"#666666\">" +
                                                        if (todayData?.morningScheduleType == "1") {
                                                            "关联法院" +
                                                                    "</font><br><font color=\"#222222\">" + todayData?.morningRemark + "</font>"
                                                        } else {
                                                            "备注" +
                                                                    "</font><br><font color=\"#222222\">" + todayData?.morningRemark + "</font>"
                                                        }

                                            } else {
                                                ""
                                            }
                                )
                        }
                        // Mirrors the morning block for the afternoon. A duty afternoon also shows
                        // the shared actual times, so when both halves differ and both include
                        // duty, those times appear twice. The case section is gated on
                        // afternoonLawCaseId being non-null.
                        if (todayData?.afternoonScheduleType == "0") {
                            //下午中的值班
                            binding.dateText.text =
                                AndroidUtils.fromHtml(
                                    "<font color=\"#666666\">预计值班开始时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                            "</font><font color=\"#222222\">" + formatTime(todayData?.afternoonBeginTime) +
                                            "</font><br><font color=\"#666666\">预计值班结束时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                            "</font><font color=\"#222222\">" + formatTime(todayData?.afternoonEndTime) +
                                            "</font><br><font color=\"#666666\">实际值班开始时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                            "</font><font color=\"#222222\">" + formatTime(todayData?.actualBeginTime) +
                                            "</font><br><font color=\"#666666\">实际值班结束时间&nbsp;&nbsp;&nbsp;&nbsp" +
                                            "</font><font color=\"#222222\">" + formatTime(todayData?.actualEndTime) +
                                            "</font>"
                                )
                        } else {
                            //下午中其他类型
                            binding.dateText.text =
                                AndroidUtils.fromHtml(
                                    "<font color=\"#666666\">" +
                                            if (todayData?.afternoonScheduleType == "1") {
                                                "预计开庭开始时间"
                                            } else {
                                                "预计开始时间"
                                            } +
                                            "&nbsp;&nbsp;&nbsp;&nbsp" +
                                            "</font><font color=\"#222222\">" + formatTime(todayData?.afternoonBeginTime) +
                                            "</font><br><font color=\"#666666\">" +
                                            if (todayData?.afternoonScheduleType == "1") {
                                                "预计开庭结束时间"
                                            } else {
                                                "预计结束时间"
                                            } +
                                            "&nbsp;&nbsp;&nbsp;&nbsp" +
                                            "</font><font color=\"#222222\">" + formatTime(todayData?.afternoonEndTime) +
                                            "</font>" +
                                            if (todayData?.afternoonLawCaseId != null) {
                                                "<br><font color=\"#666666\">关联案件" +
                                                        "</font><br><font color=\"#222222\">" + todayData?.afternoonLawCaseTitle +
                                                        "</font>"
                                            } else {
                                                ""
                                            } +
                                            if (TextHelper.isNotEmpty(todayData?.afternoonRemark)) {
                                                "<br><font color=\"#666666\">" +
                                                        if (todayData?.afternoonScheduleType == "1") {
                                                            "关联法院" +
                                                                    "</font><br><font color=\"#222222\">" + todayData?.afternoonRemark + "</font>"
                                                        } else {
                                                            "备注" +
                                                                    "</font><br><font color=\"#222222\">" + todayData?.afternoonRemark + "</font>"
                                                        }

                                            } else {
                                                ""
                                            }
                                )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Declared as var and shared by every instance; the argument delegates read whatever value
         * these hold at access time, so changing them would break lookups.
         */
        var paramDataKey = "param_data"
        var paramRoleKey = "param_role"
        /**
         * Builds the instance together with the argument Bundle that the matterId and userRole
         * delegates read back.
         */
        fun newInstance(matterId: Int, userRole: Int): CaseHomepageScheduleFragment {
            val fragment = CaseHomepageScheduleFragment()
            val args = Bundle()
            args.putInt(paramDataKey, matterId)
            args.putInt(paramRoleKey, userRole)
            fragment.arguments = args
            return fragment
        }
    }
}
