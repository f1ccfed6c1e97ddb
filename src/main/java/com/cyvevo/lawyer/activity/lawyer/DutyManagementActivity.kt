/*
 * Shows a lawyer's duty calendar and the schedule for one selected day, and routes taps to detail,
 * add-schedule and reminder screens. Launch extras set parentId and an optional start date in
 * init. initPresenter then asks DutyPresenter for the menu, the apply tip and that day's
 * schedules, and the presenter answers through the DutyView callbacks below. The calendar listener
 * keeps selectedMonth and selectedDate current and requests month marks and day schedules when
 * they change. reloadSchedules repeats both requests after a child screen returns RESULT_OK or a
 * new intent arrives, and showSchedules keeps the first item of a day's list in lawyerSchedule,
 * which the detail taps pass on.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.bean.AppMenuBean
import com.cyvevo.lawyer.bean.LawyerDutyApplyTipBean
import com.cyvevo.lawyer.bean.LawyerScheduleBean
import com.cyvevo.lawyer.databinding.ActivityDutyManagementBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.necer.enumeration.CheckModel
import com.necer.painter.InnerPainter
import util.DelayedRunner
import util.lastClickTime
import app.presenter.DutyPresenter
import util.AndroidUtils
import util.ClickThrottle
import util.DateUtils2
import util.TextHelper
import app.lawyer.view.DutyView
import java.util.Date

/**
 * Every view callback here writes straight into the lateinit binding, so createViewBinding must
 * have run before the presenter delivers any result.
 */
class DutyManagementActivity : BaseMvpActivity<DutyPresenter>(), DutyView {

    /**
     * Read from the "parentId" extra; it is 0 when the extra or the intent is missing, and it is
     * sent to the presenter's menu request.
     */
    private var parentId: Int = 0
    private lateinit var binding: ActivityDutyManagementBinding
    /**
     * Set once in initCalendar from the calendar's own painter; while it is null,
     * showCalendarMarks changes no marks.
     */
    private var calendarPainter: InnerPainter? = null
    /**
     * First schedule of the last non-empty day result; it stays null until one arrives, so the
     * detail taps do nothing before then. An empty result or showEmptyState does not clear it.
     */
    private var lawyerSchedule: LawyerScheduleBean? = null
    /**
     * "year-MM" label of the calendar's current page. It starts empty, so the first calendar
     * change always sends a month request, and reloadSchedules uses the empty value if it is
     * called before that.
     */
    private var selectedMonth: String = ""
    /**
     * Day whose schedules are shown, sent as "<date> 00:00:00" to "<date> 23:59:59". It is
     * compared with the calendar's selected day, so selecting the same day again sends no request.
     */
    private var selectedDate: String = ""

    //子页面返回成功后刷新排班
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Cancelled or other result codes leave the screen unchanged. The launcher is
            // registered in the field initializer because registerForActivityResult must be called
            // before the activity is started. The two detail taps and the type 0 apply tip all
            // launch through it.
            reloadSchedules()
        }
    }

    override fun init() {
        applyStatusBarStyle()
        // The extras are read once here; onNewIntent does not read them again.
        parentId = intent?.extras?.getInt("parentId") ?: 0
        val startTime = intent?.extras?.getString("startTime")
        // A non-empty startTime is used as given, otherwise today's date in yyyy-MM-dd. The value
        // is not validated here, so an invalid startTime still becomes selectedDate and is used
        // for the first day request, while initCalendar sends the calendar view to today instead.
        selectedDate = if (TextHelper.isNotEmpty(startTime)) {
            intent?.extras?.getString("startTime").toString()
        } else {
            // The !! throws if the formatter returns null.
            DateUtils2.formatDate(Date(), "yyyy-MM-dd")!!
        }
        // initCalendar reads selectedDate, so it has to run after the value above is set.
        initCalendar()
        bindClickListeners()
    }

    override fun initPresenter() {
        presenter?.loadMenuList(presenter.parentIdParams(parentId), false)
        presenter?.loadApplyTip()
        // Reads selectedDate, so it needs init to have run first. The range covers the whole day:
        // a selectedDate d is sent as "d 00:00:00" to "d 23:59:59". Month marks are not requested
        // here; the calendar listener requests them when it reports a month.
        presenter?.loadSchedules(presenter.dateRangeParams("$selectedDate 00:00:00", "$selectedDate 23:59:59"), true)
    }

    override fun createViewBinding(): ViewBinding {
        // The binding is stored in the lateinit field as well as returned, because all other
        // methods read the field directly.
        binding = ActivityDutyManagementBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): DutyPresenter {
        // Passes this activity as the DutyView, so presenter results arrive in the override
        // methods below.
        return DutyPresenter(context, this)
    }

    /**
     * 初始化日历：设置单选模式，并延迟跳转到开始日期或今天
     */
    private fun initCalendar() {
        // Single-selection mode in which no day starts checked.
        binding.calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
        // The cast throws if the calendar uses another painter type. The kept reference is what
        // showCalendarMarks draws points through.
        calendarPainter = binding.calendar.calendarPainter as InnerPainter


        // The calendar jumps only to a start date that is valid as yyyy-MM-dd; otherwise it shows
        // today. Either move is posted 600 ms later instead of running inside init.
        if(DateUtils2.isValidDate(selectedDate,"yyyy-MM-dd")){
            DelayedRunner.post({ //跳转到开始日期
                binding.calendar.jumpDate(selectedDate)
            }, 600)
        }else{
            DelayedRunner.post({ //跳转到今天
                binding.calendar.toToday()
            }, 600)
        }
    }

    /**
     * 绑定各种UI组件的点击事件
     */
    private fun bindClickListeners() {
        // 关闭页面
        binding.iconFirst.clicks { finish() }

        // 跳转值班提醒
        binding.textAllPeople.clicks { openActivity(DutyRemindActivity::class.java) }

        // 日历：上一页
        binding.iconThird.clicks { binding.calendar.toLastPager() }

        // 日历：下一页
        binding.iconFourth.clicks { binding.calendar.toNextPager() }

        // 日历：月份变化 → 重新加载该月排班；选中日期变化 → 加载当日排班
        binding.calendar.setOnCalendarChangedListener { year, month, day, _ ->
            val monthLabel = if (month > 9) "$month" else "0$month"
            // month arrives as a number and is zero-padded. For year Y, month 3 gives "Y-03" and
            // month 11 gives "Y-11".
            val monthStr = "$year-$monthLabel"
            // A month request is sent only when the page's month differs from the stored one, so
            // picking another day in the same month keeps the existing marks.
            if (selectedMonth != monthStr) {
                selectedMonth = monthStr
                // The range always runs from day 01 to day 31 of the label, whatever the month.
                presenter.loadDutyByMonth(presenter.dateRangeParams("$selectedMonth-01 00:00:00", "$selectedMonth-31 23:59:59"), false)
            }
            binding.titleText.text = "${year}年${month}月"
            // A null day only updates the title and the month request. Otherwise the day's string
            // form is compared with selectedDate, and a day request is sent only on a change.
            if (day != null) {
                if (selectedDate != day.toString()) {
                    selectedDate = day.toString()
                    presenter.loadSchedules(presenter.dateRangeParams("$selectedDate 00:00:00", "$selectedDate 23:59:59"), true)
                }
            }
        }

        // 检查值班申请提示
        binding.layoutFourth.clicks { presenter.loadLatestApplyTip() }

        // 查看单日排班详情
        binding.layoutSecond.clicks {
            // Does nothing until showSchedules has stored a schedule. The whole bean is sent as a
            // Parcelable under "toDayData", and a RESULT_OK from the detail screen reloads through
            // resultLauncher.
            lawyerSchedule?.let {
                val intent = Intent(context, LookScheduleActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("toDayData", it)
                intent.putExtras(bundle)
                resultLauncher.launch(intent)
            }
        }

        // 查看单日排班详情（备用入口）
        binding.layoutThird.clicks {
            // Same action as layoutSecond. layoutThird is visible only in the half-day layouts, so
            // this gives the afternoon card the same target.
            lawyerSchedule?.let {
                val intent = Intent(context, LookScheduleActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("toDayData", it)
                intent.putExtras(bundle)
                resultLauncher.launch(intent)
            }
        }
    }

    /**
     * 刷新当月日历标记与当日排班
     */
    fun reloadSchedules() {
        // Sends both current requests again without changing selectedMonth or selectedDate. While
        // selectedMonth is still empty, the month range starts with "-01 00:00:00".
        presenter.loadDutyByMonth(presenter.dateRangeParams("$selectedMonth-01 00:00:00", "$selectedMonth-31 23:59:59"), false)
        presenter.loadSchedules(presenter.dateRangeParams("$selectedDate 00:00:00", "$selectedDate 23:59:59"), true)
    }

    /**
     * 解析日历数据，标记有值班的日期点
     */
    override fun showCalendarMarks(data: MutableList<LawyerScheduleBean>?) {
        // Collects one yyyy-MM-dd string per item whose scheduleTime is non-empty and valid as
        // yyyy-MM-dd HH:mm:ss. Other items are skipped, duplicates are kept, and null data yields
        // an empty list.
        val dateList = mutableListOf<String>()
        data?.let {
            for (item in it) {
                if (TextHelper.isNotEmpty(item.scheduleTime) && DateUtils2.isValidDate(item.scheduleTime, "yyyy-MM-dd HH:mm:ss")) {
                    val date = DateUtils2.convertDateFormat(item.scheduleTime, "yyyy-MM-dd")
                    dateList.add(date)
                }
            }
        }
        // The list is passed to the painter even when empty; nothing is passed if calendarPainter
        // is null.
        calendarPainter?.setPointList(dateList)
    }

    /**
     * 未获取到任何排班数据的兜底展示
     */
    override fun showEmptyState() {
        // Same visibility as an empty result in showSchedules, but lawyerSchedule is left as it
        // was.
        binding.layoutFirst.visibility = View.GONE
        binding.layoutFifth.visibility = View.VISIBLE
    }

    /**
     * 展示单日排班详情，根据排班类型渲染全天/上下午布局
     */
    override fun showSchedules(data: MutableList<LawyerScheduleBean>?) {
        // Null data changes nothing on screen, and an empty list switches to layoutFifth. Only the
        // first item is rendered. fullDayFlag "0" selects the single full-day card; any other
        // value, including null, selects the morning/afternoon layouts.
        data?.let {
            if (it.isEmpty()) {
                binding.layoutFirst.visibility = View.GONE
                binding.layoutFifth.visibility = View.VISIBLE
            } else {
                binding.layoutFirst.visibility = View.VISIBLE
                binding.layoutFifth.visibility = View.GONE
                // Replaced on every non-empty result before any branch runs, so the detail taps
                // always pass the schedule now on screen.
                lawyerSchedule = it[0]
                // In the full-day card, scheduleTypeDesc fills the title and layoutThird is
                // hidden, so only layoutSecond's tap can be reached.
                if (lawyerSchedule?.fullDayFlag == "0") {
                    //全天
                    binding.layoutSecond.visibility = View.VISIBLE
                    binding.lineView.visibility = View.VISIBLE
                    binding.textLeave.visibility = View.GONE
                    binding.textTwo.visibility = View.GONE
                    binding.layoutThird.visibility = View.GONE
                    val sbTitle = StringBuilder()
                    sbTitle.append(
                        "<font color=\"#222222\">全天（</font>")
                        .append("<font color=\"#18AE67\">${lawyerSchedule?.scheduleTypeDesc}</font>")
                        .append("<font color=\"#222222\">）</font>"
                    )
                    binding.textModify.text = AndroidUtils.fromHtml(sbTitle.toString())
                    // scheduleType "0" shows planned and actual times. Any null time field is
                    // passed to convertDateFormat as "--:--".
                    if (lawyerSchedule?.scheduleType == "0") {
                        //预计值班
                        val sb = StringBuilder()
                        binding.textOne.text = AndroidUtils.fromHtml(
                            sb.append("<font color=\"#666666\">预计值班开始时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                    lawyerSchedule?.beginTime ?: "--:--",
                                    "HH:mm"
                                )}</font>")
                                .append("<br><font color=\"#666666\">预计值班结束时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                        lawyerSchedule?.endTime ?: "--:--",
                                        "HH:mm"
                                    )}</font>")
                                .append("<br><font color=\"#666666\">实际值班开始时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                        lawyerSchedule?.actualBeginTime ?: "--:--",
                                        "HH:mm"
                                    )}</font>")
                                .append("<br><font color=\"#666666\">实际值班结束时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                        lawyerSchedule?.actualEndTime ?: "--:--",
                                        "HH:mm"
                                    )}</font>"
                        )
                            .toString()
                        )


                    } else {
                        //非值班排班
                        val sb = StringBuilder()
                        // For other types the labels depend on scheduleType "1": it gets
                        // court-session start/end labels and its remark is labelled as the related
                        // court, while every other type labels the remark as a note. The case
                        // title row is added only when lawCaseId is neither null nor 0, and the
                        // remark row only when remark is non-empty.
                        binding.textOne.text = AndroidUtils.fromHtml(
                            sb.append("<font color=\"#666666\">${if (lawyerSchedule?.scheduleType == "1") "预计开庭开始时间" else "预计开始时间"}&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                    lawyerSchedule?.beginTime ?: "--:--",
                                    "HH:mm"
                                )}</font><br><font color=\"#666666\">${if (lawyerSchedule?.scheduleType == "1") "预计开庭结束时间" else "预计结束时间"}&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                    lawyerSchedule?.endTime ?: "--:--",
                                    "HH:mm"
                                )}</font>")
                                .append(if (lawyerSchedule?.lawCaseId != null && lawyerSchedule?.lawCaseId != 0) "<br><font color=\"#666666\">关联案件</font><br><font color=\"#222222\">${lawyerSchedule?.lawCaseTitle}</font>" else "")
                                .append(if (TextHelper.isNotEmpty(lawyerSchedule?.remark)) "<br><font color=\"#666666\">${if (lawyerSchedule?.scheduleType == "1") "关联法院</font><br><font color=\"#222222\">${lawyerSchedule?.remark}" else "备注</font><br><font color=\"#222222\">${lawyerSchedule?.remark}"}</font>" else "")
                                .toString()
                        )
                    }
                } else {
                    // When both halves are "0", the morning goes in layoutSecond and the afternoon
                    // header and times in textLeave/textTwo. Both halves read the same
                    // actualBeginTime and actualEndTime, so the actual times are shown only once,
                    // in textThree.
                    if (lawyerSchedule?.morningScheduleType == "0" && lawyerSchedule?.afternoonScheduleType == "0") {
                        //上下午均为值班
                        //上午
                        binding.layoutSecond.visibility = View.VISIBLE
                        // lineView, line1 and roundLayout are hidden here, and textRegular gets
                        // the plain text "实际值班" instead of an afternoon header.
                        binding.lineView.visibility = View.GONE
                        binding.textLeave.visibility = View.VISIBLE
                        binding.textTwo.visibility = View.VISIBLE
                        binding.layoutThird.visibility = View.VISIBLE
                        binding.line1.visibility = View.GONE
                        binding.roundLayout.visibility = View.GONE
                        binding.textModify.text = AndroidUtils.fromHtml("<font color=\"#222222\">上午（</font>" +
                                "<font color=\"#18AE67\">值班</font>" +
                                "<font color=\"#222222\">）</font>")

                        val sb = StringBuilder()
                        binding.textOne.text = AndroidUtils.fromHtml(
                            sb.append("<font color=\"#666666\">预计值班开始时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                    lawyerSchedule?.morningBeginTime ?: "--:--",
                                    "HH:mm"
                                )}</font>")
                                .append("<br><font color=\"#666666\">预计值班结束时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                        lawyerSchedule?.morningEndTime ?: "--:--",
                                        "HH:mm"
                                    )}</font>")
                                .toString()
                        )

                        //下午
                        binding.textLeave.text = AndroidUtils.fromHtml("<font color=\"#222222\">下午（</font>" +
                                "<font color=\"#18AE67\">值班</font>" +
                                "<font color=\"#222222\">）</font>")
                        val sb2 = StringBuilder()
                        binding.textTwo.text = AndroidUtils.fromHtml(
                            sb2.append("<font color=\"#666666\">预计值班开始时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                    lawyerSchedule?.afternoonBeginTime ?: "--:--",
                                    "HH:mm"
                                )}</font>")
                                .append("<br><font color=\"#666666\">预计值班结束时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                        lawyerSchedule?.afternoonEndTime ?: "--:--",
                                        "HH:mm"
                                    )}</font>")
                                .toString()
                        )
                        //实际值班
                        binding.textRegular.text = "实际值班"
                        val sb3 = StringBuilder()
                        binding.textThree.text = AndroidUtils.fromHtml(
                            sb3.append("<font color=\"#666666\">实际值班开始时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                    lawyerSchedule?.actualBeginTime ?: "--:--",
                                    "HH:mm"
                                )}</font>")
                                .append("<br><font color=\"#666666\">实际值班结束时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                        lawyerSchedule?.actualEndTime ?: "--:--",
                                        "HH:mm"
                                    )}</font>")
                                .toString()
                        )


                    } else {
                        // Mixed halves: the morning header goes to textModify and the afternoon
                        // header to textRegular, both built from the ScheduleTypeDesc fields. The
                        // body of each half is chosen separately below.
                        binding.layoutSecond.visibility = View.VISIBLE
                        binding.lineView.visibility = View.VISIBLE
                        binding.textLeave.visibility = View.GONE
                        binding.textTwo.visibility = View.GONE
                        binding.layoutThird.visibility = View.VISIBLE
                        binding.line1.visibility = View.VISIBLE
                        binding.roundLayout.visibility = View.VISIBLE
                        val sb1 = StringBuilder()
                        binding.textModify.text = AndroidUtils.fromHtml(
                            sb1.append(
                                "<font color=\"#222222\">上午（</font>")
                                .append("<font color=\"#18AE67\">${lawyerSchedule?.morningScheduleTypeDesc}</font>")
                                .append("<font color=\"#222222\">）</font>")
                                .toString()
                        )
                        val sb2 = StringBuilder()
                        binding.textRegular.text = AndroidUtils.fromHtml(
                            sb2.append(
                                "<font color=\"#222222\">下午（</font>")
                                .append("<font color=\"#18AE67\">${lawyerSchedule?.afternoonScheduleTypeDesc}</font>")
                                .append("<font color=\"#222222\">）</font>")
                                .toString()
                        )

                        // A type "0" morning shows its own planned times plus the day's shared
                        // actual times.
                        if (lawyerSchedule?.morningScheduleType == "0") {
                            //上午
                            val sb3 = StringBuilder()
                            binding.textOne.text = AndroidUtils.fromHtml(
                                sb3.append(
                                    "<font color=\"#666666\">预计值班开始时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                            lawyerSchedule?.morningBeginTime ?: "--:--",
                                            "HH:mm"
                                        )}</font>")
                                    .append("<br><font color=\"#666666\">预计值班结束时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                            lawyerSchedule?.morningEndTime ?: "--:--",
                                            "HH:mm"
                                        )}</font>")
                                    .append("<br><font color=\"#666666\">实际值班开始时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                            lawyerSchedule?.actualBeginTime ?: "--:--",
                                            "HH:mm"
                                        )}</font>")
                                    .append("<br><font color=\"#666666\">实际值班结束时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                            lawyerSchedule?.actualEndTime ?: "--:--",
                                            "HH:mm"
                                        )}</font>")
                                    .toString()
                            )
                        } else {
                            //非值班排班
                            val sb3 = StringBuilder()
                            // Other morning types follow the full-day rules using the morning
                            // fields. The case row, however, is added whenever morningLawCaseId is
                            // non-null, so an id of 0 still shows it.
                            binding.textOne.text = AndroidUtils.fromHtml(
                                sb3.append(
                                    "<font color=\"#666666\">${if (lawyerSchedule?.morningScheduleType == "1") "预计开庭开始时间" else "预计开始时间"}&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                            lawyerSchedule?.morningBeginTime ?: "--:--",
                                            "HH:mm"
                                        )}</font>")
                                    .append("<br><font color=\"#666666\">${if (lawyerSchedule?.morningScheduleType == "1") "预计开庭结束时间" else "预计结束时间"}&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                            lawyerSchedule?.morningEndTime ?: "--:--",
                                            "HH:mm"
                                        )}</font>")
                                    .append(if (lawyerSchedule?.morningLawCaseId != null) "<br><font color=\"#666666\">关联案件</font><br><font color=\"#222222\">${lawyerSchedule?.morningLawCaseTitle}</font>" else "")
                                    .append(if (TextHelper.isNotEmpty(lawyerSchedule?.morningRemark)) "<br><font color=\"#666666\">${if (lawyerSchedule?.morningScheduleType == "1") "关联法院</font><br><font color=\"#222222\">${lawyerSchedule?.morningRemark}" else "备注</font><br><font color=\"#222222\">${lawyerSchedule?.morningRemark}"}</font>" else "")
                                    .toString()
                            )
                        }
                        // The afternoon body goes to textThree, below the textRegular header.
                        // Because the both-"0" case is handled above, only one half here can be
                        // type "0" and show the actual times.
                        if (lawyerSchedule?.afternoonScheduleType == "0") {
                            //下午
                            val sb4 = StringBuilder()
                            binding.textThree.text = AndroidUtils.fromHtml(
                                sb4.append(
                                    "<font color=\"#666666\">预计值班开始时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                            lawyerSchedule?.afternoonBeginTime ?: "--:--",
                                            "HH:mm"
                                        )}</font>")
                                    .append("<br><font color=\"#666666\">预计值班结束时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                            lawyerSchedule?.afternoonEndTime ?: "--:--",
                                            "HH:mm"
                                        )}</font>")
                                    .append("<br><font color=\"#666666\">实际值班开始时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                            lawyerSchedule?.actualBeginTime ?: "--:--",
                                            "HH:mm"
                                        )}</font>")
                                    .append("<br><font color=\"#666666\">实际值班结束时间&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                            lawyerSchedule?.actualEndTime ?: "--:--",
                                            "HH:mm"
                                        )}</font>")
                                    .toString()
                            )
                        } else {
                            //非值班排班
                            val sb4 = StringBuilder()
                            // Afternoon-field version of the non-duty rules; any non-null
                            // afternoonLawCaseId adds the case row.
                            binding.textThree.text = AndroidUtils.fromHtml(
                                sb4.append(
                                    "<font color=\"#666666\">${if (lawyerSchedule?.afternoonScheduleType == "1") "预计开庭开始时间" else "预计开始时间"}&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                            lawyerSchedule?.afternoonBeginTime ?: "--:--",
                                            "HH:mm"
                                        )}</font>")
                                    .append("<br><font color=\"#666666\">${if (lawyerSchedule?.afternoonScheduleType == "1") "预计开庭结束时间" else "预计结束时间"}&nbsp;&nbsp;&nbsp;&nbsp</font><font color=\"#222222\">${DateUtils2.convertDateFormat(
                                            lawyerSchedule?.afternoonEndTime ?: "--:--",
                                            "HH:mm"
                                        )}</font>")
                                    .append(if (lawyerSchedule?.afternoonLawCaseId != null) "<br><font color=\"#666666\">关联案件</font><br><font color=\"#222222\">${lawyerSchedule?.afternoonLawCaseTitle}</font>" else "")
                                    .append(if (TextHelper.isNotEmpty(lawyerSchedule?.afternoonRemark)) "<br><font color=\"#666666\">${if (lawyerSchedule?.afternoonScheduleType == "1") "关联法院</font><br><font color=\"#222222\">${lawyerSchedule?.afternoonRemark}" else "备注</font><br><font color=\"#222222\">${lawyerSchedule?.afternoonRemark}"}</font>" else "")
                                    .toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据申请提示类型弹出对应的对话框
     */
    override fun handleApplyTip(data: LawyerDutyApplyTipBean?) {
        // tipType 1 opens the audit dialog and 2 opens the reason dialog. Null data or any other
        // type, including 0, does nothing here, unlike handleApplyTipWithCreate.
        data?.let {
            if (it.tipType == 1) {
                presenter.showApplyAuditDialog(this, it)
            } else if (it.tipType == 2) {
                presenter.showReasonDialog(this, it)
            }
        }
    }

    override fun handleApplyTipWithCreate(data: LawyerDutyApplyTipBean?) {
        data?.let {
            // Type 0 opens AddScheduleActivity through resultLauncher, so a RESULT_OK from that
            // screen reloads both month and day. Types 1 and 2 behave as in handleApplyTip, and
            // other types are ignored.
            if (it.tipType == 0) {
                // 0: 跳转添加排班
                val intent = Intent(context, AddScheduleActivity::class.java)
                resultLauncher.launch(intent)
            } else if (it.tipType == 1) {
                presenter.showApplyAuditDialog(this, it)
            } else if (it.tipType == 2) {
                presenter.showReasonDialog(this, it)
            }
        }
    }

    override fun hideTxzbEntry() {
        // Hides the entry regardless of menu data; a later updateTxzbVisibility call can show it
        // again.
        binding.textAllPeople.visibility = View.GONE
    }

    /**
     * 菜单中是否包含 txzb 权限
     */
    fun hasTxzbPermission(data: List<AppMenuBean>?): Boolean {
        // Scans the list for an item whose perms equals exactly "txzb" and returns true on the
        // first match. Null or empty data gives false.
        data?.let {
            for (item in it) {
                if ("txzb" == item.perms) {
                    return true
                }
            }
        }
        return false
    }

    override fun updateTxzbVisibility(data: MutableList<AppMenuBean>?) {
        // Visibility is set in both directions, so a later menu result can hide an entry that an
        // earlier one showed.
        if (hasTxzbPermission(data)) {
            binding.textAllPeople.visibility = View.VISIBLE
        } else {
            binding.textAllPeople.visibility = View.GONE
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only reloads with the current month and date. init does not run again and setIntent is
        // not called, so the new intent's parentId and startTime extras are not used.
        reloadSchedules()
    }

    // 防重复点击：间隔内的再次点击被忽略（Checkable 控件除外）
    private inline fun <T : View> T.clicks(time: Long = 1000, crossinline block: (T) -> Unit) {
        // block runs only if more than time ms have passed since lastClickTime. With time 1000 and
        // lastClickTime 4500, a click at 5000 is dropped and leaves 4500, while one at 5600 runs
        // and stores 5600. lastClickTime is the imported util property, so the window is shared by
        // every view that uses it, not kept per view. Checkable views always run and also reset
        // it.
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > time || this is Checkable) {
                lastClickTime = currentTimeMillis
                block(this)
            }
        }
    }

    companion object {
        /**
         * 无日期跳转 → 日历默认显示今天
         */
        fun start(context: Context, parentId: Int) {
            // Starts the screen only when ClickThrottle.shouldAllowClick returns true. With no
            // startTime extra, init falls back to today's date.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, DutyManagementActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("parentId", parentId)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        /**
         * 指定日期跳转 → 日历自动跳到该日期
         */
        fun startWithStartTime(context: Context, parentId: Int, startTime: String) {
            // The calendar jumps only to a startTime valid as yyyy-MM-dd, but any non-empty value
            // still becomes selectedDate for the first day request.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, DutyManagementActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("parentId", parentId)
                bundle.putString("startTime", startTime)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
}
