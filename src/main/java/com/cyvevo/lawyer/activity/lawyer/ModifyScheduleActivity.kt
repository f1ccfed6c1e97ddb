/*
 * Lets the user add a new court schedule or edit an existing one by choosing the related case, the
 * court, the date, the start and end times and a reminder, then saving through
 * CaseSchedulePresenter. init reads the launch extras, picks add mode when no detail bean was
 * passed and edit mode otherwise, fills the views and then attaches the click listeners. The
 * fields caseId, scheduleId, remindType and detail are shared state. They are written by init, by
 * the sticky case event and by the reminder callback, and SaveClickListener reads them to validate
 * and submit. A successful save posts CourtNotificationEvent and closes the screen.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable

import androidx.viewbinding.ViewBinding

import app.lawyer.view.CourtNoticeListView

import com.cyvevo.lawyer.bean.MatterCourtNotificationDetailBean
import com.cyvevo.lawyer.bean.ScheduleLawCaseList
import com.cyvevo.lawyer.databinding.ActivityModifyScheduleBinding
import com.cyvevo.lawyer.event.CourtNotificationEvent
import com.cyvevo.lawyer.presenters.CaseSchedulePresenter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import util.DateUtils2
import util.TextHelper

import util.ViewUtils

import org.greenrobot.eventbus.EventBus

class ModifyScheduleActivity : BaseMvpActivity<CaseSchedulePresenter>(), CourtNoticeListView {

    private lateinit var binding: ActivityModifyScheduleBinding
    /**
     * Only edit mode copies detail.id here, so in add mode this stays 0, yet it is still passed to
     * buildNotificationParams in both modes.
     */
    private var scheduleId = 0
    /**
     * A value of 0 means no case is chosen, and SaveClickListener refuses to save while it is 0.
     */
    private var caseId = 0
    /**
     * A non-null detail selects edit mode, both in bindDataToViews and in SaveClickListener, which
     * then calls updateNotification instead of insertNotification.
     */
    private var detail: MatterCourtNotificationDetailBean? = null
    private var isCaseHome = false
    private var courtName = ""
    private var startTime = ""
    private var endTime = ""
    /**
     * This stays empty until edit mode copies the stored type or RemindSelectCallback records a
     * picker choice, and an empty value blocks saving.
     */
    private var remindType = ""

    companion object {
        /**
         * The bean is stored under "data", but init reads it back only when isData is true, so
         * passing isData false opens add mode even when a bean is given.
         */
        fun start(
            context: Context,
            data: MatterCourtNotificationDetailBean,
            isCaseHome: Boolean,
            isData: Boolean
        ) {
            val intent = Intent(context, ModifyScheduleActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putBoolean("isCaseHome", isCaseHome)
            bundle.putBoolean("isData", isData)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun init() {
        applyStatusBarStyle()

        bindBackClick()
        hideLines()
        isCaseHome = intent?.extras?.getBoolean("isCaseHome") ?: false
        // Comparing with true treats a missing extras bundle the same as false.
        if (intent?.extras?.getBoolean("isData") == true) {
            detail =
                intent.extras?.getSerializable("data") as MatterCourtNotificationDetailBean
        }
        // This must run after detail is read, because its null check decides between add and edit
        // mode.
        bindDataToViews()
        bindClickListeners()
    }

    override fun createPresenter(): CaseSchedulePresenter {
        return CaseSchedulePresenter(context, this)
    }

    /**
     * 根据详情数据回显到视图（新增 / 修改 双模式）
     */
    fun bindDataToViews() {
        if (detail == null) {
            // 新增模式
            setTitleText("新增日程")
            binding.containerLayout.visibility = View.GONE
            // Add mode prefills the date with the server time in yyyy-MM-dd form, which
            // SaveClickListener later joins with the picked times.
            binding.tvCourtDate.text = DateUtils2.formatDate(DateUtils2.getServerTime(), "yyyy-MM-dd")
            // In add mode the case id and the title come from the "caseId" and "title" extras, and
            // they default to 0 and an empty string when absent.
            caseId = intent?.extras?.getInt("caseId") ?: 0
            binding.textEleven.text = intent?.extras?.getString("title") ?: ""
        } else {
            // 修改模式
            setTitleText("修改日程")
            detail?.let {
                scheduleId = it.id
                caseId = it.matterId
                binding.textEleven.text = it.matterTitle
                binding.editText.setText(it.courtName)
                // startTime is split into a date part and a clock part for display, and at save
                // the date from tvCourtDate is used for both the start and the end.
                binding.tvCourtDate.text = DateUtils2.convertDateFormat(it.startTime, "yyyy-MM-dd")
                binding.tvStartTime.text = DateUtils2.convertDateFormat(it.startTime, "HH:mm")
                binding.tvEndTime.text = DateUtils2.convertDateFormat(it.endTime, "HH:mm")
                binding.tvRemind.text = formatRemindLabel(it.notificationTimeType)
                // The code is kept as a string, the same form that SaveClickListener checks for
                // emptiness and passes to buildNotificationParams.
                remindType = it.notificationTimeType.toString()
                binding.textThirteen.text = it.leadLawyerName
                binding.textTwelve.text = it.joinLawyerName
            }
        }
        // With isCaseHome the left image is hidden and RelatedCaseClickListener also ignores taps,
        // so the linked case cannot be changed.
        if (isCaseHome) {
            binding.leftImage.visibility = View.INVISIBLE
        }
    }

    /**
     * 将提醒类型代码翻译为中文标签
     *
     * @param code 提醒分钟数 / 类型编码
     * @return 提醒文案（未命中返回空串）
     */
    private fun formatRemindLabel(code: Int): String = when (code) {
        // Codes outside these eight values, for example 45, give an empty label, so tvRemind stays
        // blank while remindType still holds the code.
        5 -> "5分钟"
        15 -> "15分钟"
        30 -> "30分钟"
        60 -> "1小时前"
        120 -> "2小时前"
        1440 -> "1天前"
        2880 -> "2天前"
        10080 -> "一周前"
        else -> ""
    }

    /**
     * 处理「选择关联案件」事件
     *
     * @param objEvent 粘性事件，携带被选中的案件信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onChooseCaseEvent(objEvent: ScheduleLawCaseList?) {
        // Because the handler is sticky, it can receive the last posted ScheduleLawCaseList once
        // the activity subscribes, and a null event leaves the current selection unchanged.
        if (objEvent == null) {
            return
        }
        // A null id becomes 0, which SaveClickListener treats as no case chosen.
        caseId = objEvent.id ?: 0
        binding.textEleven.text = objEvent.title
        binding.textThirteen.text = objEvent.lawyer
        binding.textTwelve.text = objEvent.lawyer
        binding.containerLayout.visibility = View.VISIBLE
    }

    /**
     * Returning true opts this activity into event bus handling, which onChooseCaseEvent depends
     * on.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onNoticeSaved(data: Any?) {
        // Subscribers are told that a notice was saved before the screen closes.
        EventBus.getDefault().post(CourtNotificationEvent())
        finish()
    }

    /**
     * 给视图绑定点击事件（关联案件、日期 / 时间 / 提醒选择、保存）
     */
    private fun bindClickListeners() {
        // All six listeners share the same 1000 ms debounce, keyed by the last click time that
        // ViewUtils keeps per view, and the title view acts as the save button.
        binding.textEleven.setOnClickListener(RelatedCaseClickListener(binding.textEleven, 1000L, this))
        binding.tvCourtDate.setOnClickListener(CourtDateClickListener(binding.tvCourtDate, 1000L, this))
        binding.tvStartTime.setOnClickListener(StartTimeClickListener(binding.tvStartTime, 1000L, this))
        binding.tvEndTime.setOnClickListener(EndTimeClickListener(binding.tvEndTime, 1000L, this))
        binding.tvRemind.setOnClickListener(RemindClickListener(binding.tvRemind, 1000L, this))
        binding.titleView.setOnClickListener(SaveClickListener(binding.titleView, 1000L, this))
    }

    /** 记录所选提醒类型的回调 */
    private class RemindSelectCallback(private val activity: ModifyScheduleActivity) :
        CaseSchedulePresenter.OptionSelectedListener {
        override fun onSelected(str: String) {
            // The selected string from the picker becomes remindType, which SaveClickListener
            // checks and submits.
            this@RemindSelectCallback.activity.remindType = str
        }
    }

    class RelatedCaseClickListener(
        private val view: View,
        private val debouncePeriod: Long,
        private val activity: ModifyScheduleActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(view)

            // For example, with a last click at t, a tap at t+400 ms gives 400, which is not above
            // 1000, so it is dropped, while a tap at t+1200 ms passes and records the new time.
            val timeInterval = currentTime - lastClickTime
            // 防抖：间隔内的重复点击忽略（Checkable 视图除外）
            if (timeInterval > debouncePeriod || view is Checkable) {
                // The time is stored before acting, so a second tap within the period is ignored
                // even while the next screen is opening.
                ViewUtils.setLastClickTime(view, currentTime)
                if (!activity.isCaseHome) {
                    // Case selection is launched with the current caseId, and onChooseCaseEvent is
                    // the handler that applies a chosen case to this screen.
                    RelatedCasesActivity.launch(activity.context, activity.caseId)
                }
            }
        }
    }

    class CourtDateClickListener(
        private val view: View,
        private val debouncePeriod: Long,
        private val activity: ModifyScheduleActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(view)

            val timeInterval = currentTime - lastClickTime
            // 防抖：间隔内的重复点击忽略（Checkable 视图除外）
            if (timeInterval > debouncePeriod || view is Checkable) {
                ViewUtils.setLastClickTime(view, currentTime)
                // The date TextView is handed to the presenter's picker, and whatever text it
                // holds at save time becomes the date part of both startTime and endTime.
                activity.presenter.showDatePicker(activity.context, activity.binding.tvCourtDate, null)
            }
        }
    }

    class StartTimeClickListener(
        private val view: View,
        private val debouncePeriod: Long,
        private val activity: ModifyScheduleActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(view)

            val timeInterval = currentTime - lastClickTime
            // 防抖：间隔内的重复点击忽略（Checkable 视图除外）
            if (timeInterval > debouncePeriod || view is Checkable) {
                ViewUtils.setLastClickTime(view, currentTime)
                // The text of tvStartTime is read at save as the HH:mm part of startTime.
                activity.presenter.showTimePicker(activity.context, activity.binding.tvStartTime)
            }
        }
    }

    class EndTimeClickListener(
        private val view: View,
        private val debouncePeriod: Long,
        private val activity: ModifyScheduleActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(view)

            val timeInterval = currentTime - lastClickTime
            // 防抖：间隔内的重复点击忽略（Checkable 视图除外）
            if (timeInterval > debouncePeriod || view is Checkable) {
                ViewUtils.setLastClickTime(view, currentTime)
                // The text of tvEndTime is read at save as the HH:mm part of endTime, on the same
                // date as the start.
                activity.presenter.showTimePicker(activity.context, activity.binding.tvEndTime)
            }
        }
    }

    class RemindClickListener(
        private val view: View,
        private val debouncePeriod: Long,
        private val activity: ModifyScheduleActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(view)

            val timeInterval = currentTime - lastClickTime
            // 防抖：间隔内的重复点击忽略（Checkable 视图除外）
            if (timeInterval > debouncePeriod || view is Checkable) {
                ViewUtils.setLastClickTime(view, currentTime)
                // A RemindSelectCallback is passed so that the chosen option is stored in
                // remindType, separately from the label shown in tvRemind.
                activity.presenter.showReminderPicker(
                    activity,
                    activity.binding.tvRemind, RemindSelectCallback(activity)
                )
            }
        }
    }

    class SaveClickListener(
        private val view: View,
        private val debouncePeriod: Long,
        private val activity: ModifyScheduleActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(view)

            val timeInterval = currentTime - lastClickTime
            // 防抖：间隔内的重复点击忽略（Checkable 视图除外）
            if (timeInterval > debouncePeriod || view is Checkable) {
                ViewUtils.setLastClickTime(view, currentTime)
                activity.apply {
                    courtName = binding.editText.text.toString()
                    // For example, date text D with a start of "09:30" gives "D 09:30:00", the
                    // yyyy-MM-dd HH:mm:ss form compared below, and because the end uses the same
                    // date a schedule cannot cross midnight.
                    startTime = binding.tvCourtDate.text.toString() + " " + binding.tvStartTime.text + ":00"
                    endTime = binding.tvCourtDate.text.toString() + " " + binding.tvEndTime.text + ":00"
                    // The checks run in the order case, court, reminder and then time order, and
                    // only the first failing check shows a toast.
                    if (caseId == 0) {
                        showToast("请选择关联案件")
                    } else if (TextHelper.isEmpty(courtName)) {
                        showToast("请输入开庭法院")
                    } else if (TextHelper.isEmpty(remindType)) {
                        showToast("请选择提醒时间")
                    } else {
                        // The save goes ahead only when compareDates returns -1, and any other
                        // result shows the toast and returns from onClick.
                        if (DateUtils2.compareDates(
                                startTime,
                                endTime,
                                "yyyy-MM-dd HH:mm:ss"
                            ) != -1
                        ) {
                            showToast("开始时间不能大于结束时间")
                            return
                        }
                        // A null detail means add mode, which inserts, and otherwise the same
                        // parameters are sent as an update.
                        if (detail == null) {
                            presenter.insertNotification(
                                presenter.buildNotificationParams(
                                    scheduleId, caseId, courtName, startTime, endTime, remindType
                                )
                            )
                        } else {
                            presenter.updateNotification(
                                presenter.buildNotificationParams(
                                    scheduleId, caseId, courtName, startTime, endTime, remindType
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun createViewBinding(): ViewBinding {
        // binding is lateinit, so it must be assigned here before init or any listener reads it.
        binding = ActivityModifyScheduleBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter() {}
}
