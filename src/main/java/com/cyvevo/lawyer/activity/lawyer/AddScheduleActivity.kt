/*
 * Collects one or more lawyer schedule entries from a form and sends each to DutyPresenter as a
 * parameter map. When the presenter reports a save, the activity closes with RESULT_OK. On start
 * it asks the presenter for existing schedules over about the next 40 days and for the list of
 * schedule types; their callbacks fill markedDates and scheduleTypes, which the calendar dialog
 * and the save button read later. The form runs either in an all-day mode or in a
 * morning/afternoon mode, tracked by scheduleMode and the switch, and each slot keeps its own type
 * string and linked case id. Case ids come back from RelatedCasesActivity through
 * relatedCaseLauncher, and pendingRequestCode decides which slot receives them.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import util.DateUtils2
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.SelectCalendarAdapter
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.LawyerScheduleBean
import com.cyvevo.lawyer.bean.ScheduleLawCaseList
import com.cyvevo.lawyer.bean.ScheduleType
import com.cyvevo.lawyer.databinding.ActivityAddScheduleBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import app.presenter.DutyPresenter
import util.TextHelper
import util.clickWithTrigger
import app.lawyer.view.DutyView
import java.time.LocalDate
import java.util.Date

/**
 * Acts as the DutyView for its DutyPresenter. The overrides onScheduleTypes, onScheduleListLoaded,
 * onSaveSuccess and onLoadingFinished are the only paths by which presenter results reach this
 * screen.
 */
class AddScheduleActivity : BaseMvpActivity<DutyPresenter>(), DutyView {
    // 当前等待结果的请求码
    private var pendingRequestCode = 0

    // 存储各选择按钮的案件/事务ID，默认值为0
    private var allDayCaseId: Int = 0 // 存储relativeLayout5（全天日程）对应的案件/事务ID
    /**
     * prefillCourtCase copies allDayCaseId here, and handleCaseResult overwrites it for request
     * code 202. It is sent as relevanceCaseId only when morningType is "1"; otherwise 0 is sent.
     */
    private var morningCaseId: Int = 0 // 存储relativeLayout9（上午日程）对应的案件/事务ID
    /**
     * prefillCourtCase copies allDayCaseId here, and handleCaseResult overwrites it for request
     * code 203. It is sent only when afternoonType is "1".
     */
    private var afternoonCaseId: Int = 0 // 存储relativeLayout2（下午日程）对应的案件/事务ID


    /**
     * Stays null until onScheduleTypes runs. While it is null, or while it holds none of the
     * expected labels, the save handler finds no type and refuses with a toast.
     */
    private var scheduleTypes: List<KeyValueBean>? = null

    /**
     * Assigned only in createViewBinding. Every other method reaches the views through it.
     */
    private lateinit var binding: ActivityAddScheduleBinding

    /**
     * Dates that already have schedules, rebuilt by onScheduleListLoaded. It is null until that
     * callback runs, and it is handed to the calendar adapter's setSelectedDates each time the
     * dialog opens.
     */
    private var markedDates: MutableList<LocalDate?>? = null

    /**
     * Dates the user confirmed in the calendar dialog, replaced as a whole from the adapter's
     * getMarkedDates on confirm. Save refuses while it is empty, and the single-request and
     * half-day branches read only index 0.
     */
    private var selectedDates: MutableList<LocalDate?> = mutableListOf()

    private val REQUEST_CODE_BASE = 2

    /**
     * Read from the "case_name" extra. When it is non-empty, the calendar tip is hidden, the
     * adapter is built with true, and a single-date confirm leaves imageView13 hidden.
     */
    private var caseName: String = ""

    /**
     * 是否全天日程：0是，1否
     */
    private var scheduleMode = "0"

    /**
     * 值班类型 0值班，1开庭
     */
    private var dutyType = ""

    /**
     * 上午值班类型 0值班，1开庭
     */
    private var morningType = ""

    /**
     * 下午值班类型 0值班，1开庭
     */
    private var afternoonType = ""

    /**
     * Inflates the layout and stores it in the lateinit binding before returning the same object,
     * so the views used by init and by the listeners are the inflated ones.
     */
    override fun createViewBinding(): ViewBinding {
        binding = ActivityAddScheduleBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * The presenter receives this activity as its view, so its results come back through the
     * DutyView overrides in this class.
     */
    override fun createPresenter(): DutyPresenter = DutyPresenter(context, this)

    /**
     * Dismisses the loading dialog, then returns RESULT_OK to the caller and finishes the
     * activity.
     */
    override fun onSaveSuccess(data: Any?) {
        dismissLoadingDialog()
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Builds a range from today at 00:00:00 to the day returned by DateUtils2.getDateAfterDays(40)
     * at 23:59:59. Both dates are formatted as yyyy-MM-dd with a time appended. The result only
     * feeds markedDates for the calendar.
     */
    override fun initPresenter() {
        val params = presenter.dateRangeParams(
            "${
                DateUtils2.formatDate(
                    Date(),
                    "yyyy-MM-dd"
                )
            } 00:00:00", "${
                DateUtils2.formatDate(
                    DateUtils2.getDateAfterDays(40),
                    "yyyy-MM-dd"
                )
            } 23:59:59"
        )
        // Runs without a dialog because the list only marks calendar days and does not block the
        // form.
        presenter.loadScheduleList(params, showDialog = false)

        // Its answer arrives in onScheduleTypes and is needed before save can resolve a
        // scheduleType key.
        presenter?.loadScheduleType()

    }

    /**
     * Keeps the raw list. Null data leaves scheduleTypes null, which makes every save attempt stop
     * at the type check.
     */
    override fun onScheduleTypes(data: ScheduleType?) {
        scheduleTypes = data?.scheduleTypes
    }

    /**
     * Replaces markedDates with a fresh list on each call. A null response therefore leaves an
     * empty list rather than null.
     */
    override fun onScheduleListLoaded(data: List<LawyerScheduleBean>?) {
        markedDates = ArrayList()
        if (data != null) {
            for (bean in data) {
                // Entries whose scheduleTime is empty or does not match yyyy-MM-dd HH:mm:ss are
                // skipped before getLocalDate is called.
                if (TextHelper.isNotEmpty(bean.scheduleTime) && DateUtils2.isValidDate(bean.scheduleTime, "yyyy-MM-dd HH:mm:ss")) {
                    markedDates?.add(DateUtils2.getLocalDate(bean.scheduleTime))
                }
            }
        }
    }

    /**
     * Reads the case extras before prefillCourtCase runs, because the prefill copies allDayCaseId
     * into the morning and afternoon ids. A missing or zero "case_id" skips the prefill and leaves
     * all three type strings empty.
     */
    override fun init() {
        applyStatusBarStyle()
        bindBackClick()

        hideLines()

        allDayCaseId = intent?.extras?.getInt("case_id") ?: 0
        caseName = intent?.extras?.getString("case_name") ?: ""

        if (allDayCaseId != 0) {
            prefillCourtCase()
        }

        setTitleText("新增日程")

        setupListeners()
    }

    /**
     * Wires the remark counters, the calendar opener, the all-day switch, the case pickers, the
     * type-reset rows and the save button. Every click handler passes 1000L to clickWithTrigger.
     */
    private fun setupListeners() {
        // Each remark box allows at most two newlines (three lines) and 50 characters. textView14,
        // textView20 and textView6 show the count for the all-day, morning and afternoon boxes.
        binding.tvRemark.limitInput(maxLines = 3, maxLength = 50, onTextLengthChanged = { length ->
            // 更新 TextView 显示的文字
            binding.textView14.text = "$length/50" // 例如 "10/50"
        }, onMaxLinesExceeded = {
            showToast("最多只能换行两次")
        })
        binding.tvMorningRemark.limitInput(maxLines = 3, maxLength = 50, onTextLengthChanged = { length ->
            // 更新 TextView 显示的文字
            binding.textView20.text = "$length/50" // 例如 "10/50"
        }, onMaxLinesExceeded = {
            showToast("最多只能换行两次")
        })
        binding.tvAfternoonRemark.limitInput(maxLines = 3, maxLength = 50, onTextLengthChanged = { length ->
            // 更新 TextView 显示的文字
            binding.textView6.text = "$length/50" // 例如 "10/50"
        }, onMaxLinesExceeded = {
            showToast("最多只能换行两次")
        })
        binding.relativeLayout12.clickWithTrigger(1000L, {
            showCalendarDialog()
        })

        // Checked means all-day ("0"). The listener also fires when the calendar's confirm sets
        // isChecked in code, because it runs on every state change.
        binding.switchOption.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setFlagMode("0")
            } else {
                setFlagMode("1")
            }
        }
        // All-day case row. Only in half-day mode with dutyType "1" does it show the hint dialog.
        // Otherwise it opens the case picker with 201, which handleCaseResult maps back to
        // allDayCaseId and textView9.
        binding.relativeLayout5.clickWithTrigger(1000L, {
            if (scheduleMode == "1" && dutyType == "1") {
                showRelatedCaseHint()
            } else {
                launchRelatedCase(201)
            }
        })

        // Morning case row. The picker uses code 202, which handleCaseResult maps back to
        // morningCaseId and textView17.
        binding.relativeLayout9.clickWithTrigger(1000L, {
            if (scheduleMode == "1" && morningType == "1") {
                showRelatedCaseHint()
            } else {
                launchRelatedCase(202)
            }
        })
        // Afternoon case row. The picker uses code 203, which handleCaseResult maps back to
        // afternoonCaseId and textView3.
        binding.relativeLayout2.clickWithTrigger(1000L, {
            if (scheduleMode == "1" && afternoonType == "1") {
                showRelatedCaseHint()
            } else {
                launchRelatedCase(203)
            }
        })

        // These three rows reset the all-day type. In all-day mode with dutyType "1", only
        // dutyType is cleared and the rows stay visible. In every other case the label returns to
        // "请选择", imageView13 reappears, and the time rows and linearLayout6 are hidden.
        binding.relativeLayout13.clickWithTrigger(1000L, {
            if (scheduleMode == "0" && dutyType == "1") {
                dutyType = ""
            } else {
                dutyType = ""
                binding.linearLayout6.visibility = GONE
                binding.textView26.text = "请选择"
                binding.relativeLayout6.visibility = GONE
                binding.relativeLayout7.visibility = GONE
                binding.imageView13.visibility = VISIBLE
            }
        })
        // Same handler as relativeLayout13.
        binding.relativeLayout6.clickWithTrigger(1000L, {
            if (scheduleMode == "0" && dutyType == "1") {
                dutyType = ""
            } else {
                dutyType = ""
                binding.linearLayout6.visibility = GONE
                binding.textView26.text = "请选择"
                binding.relativeLayout6.visibility = GONE
                binding.relativeLayout7.visibility = GONE
                binding.imageView13.visibility = VISIBLE
            }
        })

        // Same handler as relativeLayout13.
        binding.relativeLayout7.clickWithTrigger(1000L, {
            if (scheduleMode == "0" && dutyType == "1") {
                dutyType = ""
            } else {
                dutyType = ""
                binding.linearLayout6.visibility = GONE
                binding.textView26.text = "请选择"
                binding.relativeLayout6.visibility = GONE
                binding.relativeLayout7.visibility = GONE
                binding.imageView13.visibility = VISIBLE
            }
        })

        // These three rows reset the morning type. In half-day mode with morningType "1", only the
        // string is cleared. Otherwise the label, arrow and morning rows are reset as well.
        binding.relativeLayout11.clickWithTrigger(1000L, {
            if (scheduleMode == "1" && morningType == "1") {
                morningType = ""
            } else {
                morningType = ""
                binding.imageView9.visibility = VISIBLE
                binding.textView22.text = "请选择"
                binding.relativeLayout8.visibility = GONE
                binding.relativeLayout10.visibility = GONE
                binding.linearLayout4.visibility = GONE

            }
        })
        // Same handler as relativeLayout11.
        binding.relativeLayout8.clickWithTrigger(1000L, {
            if (scheduleMode == "1" && morningType == "1") {
                morningType = ""
            } else {
                morningType = ""
                binding.imageView9.visibility = VISIBLE
                binding.textView22.text = "请选择"
                binding.relativeLayout8.visibility = GONE
                binding.relativeLayout10.visibility = GONE
                binding.linearLayout4.visibility = GONE

            }
        })
        // Same handler as relativeLayout11.
        binding.relativeLayout10.clickWithTrigger(1000L, {
            if (scheduleMode == "1" && morningType == "1") {
                morningType = ""
            } else {
                morningType = ""
                binding.imageView9.visibility = VISIBLE
                binding.textView22.text = "请选择"
                binding.relativeLayout8.visibility = GONE
                binding.relativeLayout10.visibility = GONE
                binding.linearLayout4.visibility = GONE

            }
        })

        // These three rows reset the afternoon type, following the same rule as the morning rows
        // with afternoonType.
        binding.relativeLayout4.clickWithTrigger(1000L, {
            if (scheduleMode == "1" && afternoonType == "1") {
                afternoonType = ""
            } else {
                afternoonType = ""
                binding.imageView2.visibility = VISIBLE
                binding.textView8.text = "请选择"
                binding.relativeLayout1.visibility = GONE
                binding.relativeLayout3.visibility = GONE
                binding.linearLayout1.visibility = GONE
            }
        })
        // Same handler as relativeLayout4.
        binding.relativeLayout1.clickWithTrigger(1000L, {
            if (scheduleMode == "1" && afternoonType == "1") {
                afternoonType = ""
            } else {
                afternoonType = ""
                binding.imageView2.visibility = VISIBLE
                binding.textView8.text = "请选择"
                binding.relativeLayout1.visibility = GONE
                binding.relativeLayout3.visibility = GONE
                binding.linearLayout1.visibility = GONE
            }
        })
        // Same handler as relativeLayout4.
        binding.relativeLayout3.clickWithTrigger(1000L, {
            if (scheduleMode == "1" && afternoonType == "1") {
                afternoonType = ""
            } else {
                afternoonType = ""
                binding.imageView2.visibility = VISIBLE
                binding.textView8.text = "请选择"
                binding.relativeLayout1.visibility = GONE
                binding.relativeLayout3.visibility = GONE
                binding.linearLayout1.visibility = GONE
            }
        })

        // Save handler. It fills one shared map, validates according to scheduleMode, and sends
        // one or more requests. Every early return shows a toast and sends nothing.
        binding.smallBoldTextView.clickWithTrigger(1000L, {
            // Keys set here go into every request built below. Later steps overwrite scheduleTime,
            // endTime2, scheduleType and relevanceCaseId, but content and endTime keep tvRemark's
            // and textView10's text in every branch.
            val map = mutableMapOf<String, Any>()
            map["content"] = binding.tvRemark.text.toString()
            map["endTime"] = binding.textView10.text.toString()
            map["endTime2"] = binding.textView12.text.toString()
            map["isAllDay"] = scheduleMode
            // Besides the toast, imageView17 is shown to point at the empty date field.
            if (selectedDates.size == 0) {
                showToast("请选择日期")
                binding.imageView17.visibility = VISIBLE
                return@clickWithTrigger
            }
            //全天日程
            if (scheduleMode == "0") {

                // An empty dutyType also turns textView26 red to mark the missing type.
                if (TextHelper.isEmpty(dutyType)) {
                    showToast("请选择日程类型")
                    binding.textView26.setTextColor(Color.parseColor("#FF3E2B"))
                    return@clickWithTrigger
                }
                var type = KeyValueBean("99", "")

                // Only items labelled "其他", "值班" or "开庭" can be picked. A matching "值班" or
                // "开庭" item wins, and "其他" is used only when no such item is in the list. If
                // scheduleTypes has not loaded yet, type keeps the sentinel 99
                // and the click is refused.
                scheduleTypes?.forEach {
                    if (it.value == "其他" && type.key == "99") {
                        type = it
                    }
                    if (dutyType == "0") {
                        if (it.value == "值班") {
                            type = it
                        }
                    } else if (it.value == "开庭") {
                        type = it
                    }
                }
                if (type.key == "99") {
                    showToast("请选择日程类型")
                    return@clickWithTrigger
                }
                map["scheduleType"] = type.key
                // selectedDates is non-empty at this point, so this branch is taken whenever
                // dutyType is "0". The else branch handles any other non-empty value, such as the
                // "1" set by prefillCourtCase.
                if (dutyType == "0" && selectedDates.size >= 1) {
                    if (TextHelper.isEmpty(binding.textView10.text.toString())) {
                        showToast("请选择值班开始时间")
                        return@clickWithTrigger
                    }
                    if (TextHelper.isEmpty(binding.textView12.text.toString())) {
                        showToast("请选择值班结束时间")
                        return@clickWithTrigger
                    }
                    // Equal start and end times are refused here before the order check below.
                    if (binding.textView10.text.toString() == binding.textView12.text.toString()) {
                        showToast("值班开始时间不能与结束时间一致")
                        return@clickWithTrigger
                    }
                    // Times are compared as strings, which matches clock order for zero-padded
                    // HH:mm. For example, "09:00" > "18:30" is false and passes, while "19:00" >
                    // "18:30" is true and is refused.
                    if (binding.textView10.text.toString() > binding.textView12.text.toString()) {
                        showToast("值班开始时间不能晚于结束时间")
                        return@clickWithTrigger
                    }
                    // The loading dialog is shown only for several dates, since each request below
                    // passes showDialog = false; onLoadingFinished dismisses it.
                    if (selectedDates.size > 1) {
                        showLoadingDialog()
                    }

                    // 遍历所有选中日期
                    selectedDates.forEach { date ->
                        // 为当前日期生成请求参数
                        map["scheduleTime"] = "${date} ${binding.textView10.text}:00"
                        // For a date D with times 09:00 and 18:30, the request carries
                        // scheduleTime "D 09:00:00" and endTime2 "D 18:30:00". D is
                        // LocalDate.toString, which gives yyyy-MM-dd.
                        map["endTime2"] = "${date} ${binding.textView12.text}:00"
                        // Duty entries never link a case.
                        map["relevanceCaseId"] = 0

                        // toMap copies the map, so each request keeps its own date even though the
                        // next iteration overwrites the same keys.
                        presenter.createLawyerSchedule(map.toMap(), showDialog = false)
                    }
                } else {
                    //非全天
                    map["scheduleTime"] = "${selectedDates[0]} ${binding.textView10.text}:00"
                    // Only the first selected date is used, with the all-day time fields.
                    map["endTime2"] = "${selectedDates[0]} ${binding.textView12.text}:00"
                    // The linked case is sent only for a court entry; any other type sends 0.
                    map["relevanceCaseId"] = if (dutyType == "1") allDayCaseId else 0

                    // The shared map itself is passed, not a copy, and the presenter shows its own
                    // dialog.
                    presenter.createLawyerSchedule(map, showDialog = true)
                }
            } else {
                //半天日程
                var morningMap: Map<String, Any>? = null
                var afternoonMap: Map<String, Any>? = null

                // The morning block repeats the all-day type and time checks using textView15 and
                // textView18.
                if (TextHelper.isNotEmpty(morningType)) {
                    var type = KeyValueBean("99", "")

                    // For example, with types [其他, 值班, 开庭] and morningType "1", 其他 is taken first,
                    // 值班 is skipped, and 开庭 then replaces it.
                    scheduleTypes?.forEach {
                        if (it.value == "其他" && type.key == "99") {
                            type = it
                        }
                        if (morningType == "0") {
                            if (it.value == "值班") {
                                type = it
                            }
                        } else if (it.value == "开庭") {
                            type = it
                        }
                    }
                    if (type.key == "99") {
                        showToast("请选择上午日程类型")
                        return@clickWithTrigger
                    }
                    map["scheduleType"] = type.key

                    if (TextHelper.isEmpty(binding.textView15.text.toString())) {
                        showToast("请选择上午${if (morningType == "1") "开庭" else "值班"}开始时间")
                        return@clickWithTrigger
                    }
                    if (TextHelper.isEmpty(binding.textView18.text.toString())) {
                        showToast("请选择上午${if (morningType == "1") "开庭" else "值班"}结束时间")
                        return@clickWithTrigger
                    }
                    if (binding.textView15.text.toString() == binding.textView18.text.toString()) {
                        showToast("上午${if (morningType == "1") "开庭" else "值班"}开始时间不能与结束时间一致")
                        return@clickWithTrigger
                    }
                    if (binding.textView15.text.toString() > binding.textView18.text.toString()) {
                        showToast("上午${if (morningType == "1") "开庭" else "值班"}开始时间不能晚于结束时间")
                        return@clickWithTrigger
                    }
                    map["scheduleTime"] = "${selectedDates[0]} ${binding.textView15.text}:00"
                    map["endTime2"] = "${selectedDates[0]} ${binding.textView18.text}:00"
                    map["relevanceCaseId"] = if (morningType == "1") morningCaseId else 0
                    // The snapshot is taken here because the afternoon block overwrites the same
                    // keys in the shared map.
                    morningMap = map.toMap()
                }
                // Morning and afternoon are sent as two separate requests, each from its own copy of
                // the map. Nothing is sent until both checks pass. If neither
                // type is set, nothing is sent and no toast is shown.
                if (TextHelper.isNotEmpty(afternoonType)) {

                    var type = KeyValueBean("99", "")

                    // Same type selection as the morning block, driven by afternoonType.
                    scheduleTypes?.forEach {
                        if (it.value == "其他" && type.key == "99") {
                            type = it
                        }
                        if (afternoonType == "0") {
                            if (it.value == "值班") {
                                type = it
                            }
                        } else if (it.value == "开庭") {
                            type = it
                        }
                    }
                    if (type.key == "99") {
                        showToast("请选择下午日程类型")
                        return@clickWithTrigger
                    }
                    map["scheduleType"] = type.key
                    // Afternoon times come from textView1 and textView4 and pass the same empty,
                    // equal and order checks.
                    if (TextHelper.isEmpty(binding.textView1.text.toString())) {
                        showToast("请选择下午${if (afternoonType == "1") "开庭" else "值班"}开始时间")
                        return@clickWithTrigger
                    }
                    if (TextHelper.isEmpty(binding.textView4.text.toString())) {
                        showToast("请选择下午${if (afternoonType == "1") "开庭" else "值班"}结束时间")
                        return@clickWithTrigger
                    }
                    if (binding.textView1.text.toString() == binding.textView4.text.toString()) {
                        showToast("下午${if (afternoonType == "1") "开庭" else "值班"}开始时间不能与结束时间一致")
                        return@clickWithTrigger
                    }
                    if (binding.textView1.text.toString() > binding.textView4.text.toString()) {
                        showToast("下午${if (afternoonType == "1") "开庭" else "值班"}开始时间不能晚于结束时间")
                        return@clickWithTrigger
                    }
                    map["scheduleTime"] = "${selectedDates[0]} ${binding.textView1.text}:00"
                    map["endTime2"] = "${selectedDates[0]} ${binding.textView4.text}:00"
                    map["relevanceCaseId"] = if (afternoonType == "1") afternoonCaseId else 0
                    // Copied for the same reason as morningMap.
                    afternoonMap = map.toMap()
                }
                // The morning request is sent before the afternoon one, and each shows its own
                // dialog.
                morningMap?.let { presenter.createLawyerSchedule(it, showDialog = true) }
                afternoonMap?.let { presenter.createLawyerSchedule(it, showDialog = true) }

            }

        })
    }

    /**
     * 信息预填写
     */
    private fun prefillCourtCase() {
        // Marks all three slots as court ("1") and fills default times with the passed case in
        // every slot: all-day 09:00–18:30, morning 09:00–12:00, afternoon 12:00–18:30. It does not
        // touch scheduleMode or the switch, so only the section already shown is visible.
        dutyType = "1"
        morningType = "1"
        afternoonType = "1"

        //全天日程

        binding.textView26.text = "开庭"
        // The dropdown arrow is hidden so the prefilled type reads as fixed.
        binding.imageView13.visibility = GONE
        binding.textView10.text = "09:00"
        binding.textView12.text = "18:30"
        binding.relativeLayout6.visibility = VISIBLE
        binding.relativeLayout7.visibility = VISIBLE
        binding.linearLayout6.visibility = VISIBLE
        binding.relativeLayout5.visibility = VISIBLE
        binding.textView9.text = caseName
        binding.imageView5.visibility = GONE
        binding.textView23.text = "关联法院："
        binding.textView11.text = "预计开庭开始时间"
        binding.textView13.text = "预计开庭结束时间"

        // 日程类型
        binding.imageView13.visibility = GONE

        //上午日程

        morningCaseId = allDayCaseId
        // The morning time and case rows are shown straight away because morningType is already
        // "1".
        binding.relativeLayout8.visibility = VISIBLE
        binding.relativeLayout10.visibility = VISIBLE
        binding.linearLayout4.visibility = VISIBLE
        binding.relativeLayout9.visibility = VISIBLE
        binding.textView22.text = "开庭"
        binding.textView15.text = "09:00"
        binding.textView18.text = "12:00"
        binding.textView17.text = caseName
        binding.imageView9.visibility = GONE
        binding.textView21.text = "关联法院"
        binding.textView16.text = "预计开庭开始时间"
        binding.textView19.text = "预计开庭结束时间"

        //下午日程
        afternoonCaseId = allDayCaseId
        // The afternoon rows are shown for the same reason as the morning ones.
        binding.relativeLayout1.visibility = VISIBLE
        binding.relativeLayout3.visibility = VISIBLE
        binding.linearLayout1.visibility = VISIBLE
        binding.relativeLayout2.visibility = VISIBLE
        binding.textView8.text = "开庭"
        binding.textView1.text = "12:00"
        binding.textView4.text = "18:30"
        binding.textView3.text = caseName
        binding.imageView2.visibility = GONE
        binding.textView7.text = "关联法院"
        binding.textView2.text = "预计开庭开始时间"
        binding.textView5.text = "预计开庭结束时间"
    }

    /**
     * 选择日期
     */
    private fun showCalendarDialog() {
        // Opens a bottom dialog that cannot be closed by tapping outside and shows one month grid
        // at a time, starting from the current month. Confirming copies the adapter's chosen dates
        // into selectedDates and adjusts the all-day form.
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_calendar_view)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder?,
                    dialog: BaseNiceDialog?
                ) {
                    val calendarViewTitle: TextView? = holder?.getView(R.id.calendar_view_title)
                    val tipView: TextView? = holder?.getView(R.id.tv_calendar_tip)
                    // The tip is shown only when no case name came with the intent.
                    if (TextHelper.isNotEmpty(caseName)) {
                        tipView?.visibility = GONE
                    } else {
                        tipView?.visibility = VISIBLE
                    }

                    // The title text also serves as navigation state: the arrow handlers parse it
                    // back to find the current month. It must therefore stay in a format that
                    // parsePreviousMonth and parseNextMonth accept.
                    calendarViewTitle?.text =
                        DateUtils2.formatDate(Date(), "yyyy年MM月")

                    val calendarDays =
                        DateUtils2.getCalendarDays(
                            LocalDate.now().year,
                            LocalDate.now().monthValue, false
                        )
                    val recyclerView: RecyclerView? = holder?.getView(R.id.recyclerView)
                    val mAdapter =
                        SelectCalendarAdapter(R.layout.item_calendar_date, TextHelper.isNotEmpty(caseName))
                    recyclerView?.adapter = mAdapter
                    // Seven columns, one per weekday.
                    recyclerView?.layoutManager =
                        GridLayoutManager(context, 7)
                    // markedDates goes to setSelectedDates and selectedDates goes to
                    // addMarkedDates. Confirm reads back getMarkedDates, so reopening the dialog
                    // starts from the last confirmed choice.
                    mAdapter.setSelectedDates(markedDates)
                    mAdapter.setNewData(calendarDays)
                    mAdapter.addMarkedDates(selectedDates)

                    // A month change only calls setNewData; setSelectedDates and addMarkedDates
                    // are not repeated.
                    holder?.setOnClickListener(R.id.arrowLeft) {
                        val previousMonth =
                            DateUtils2.parsePreviousMonth(calendarViewTitle?.text.toString())
                        val calendarDays = DateUtils2.getCalendarDays(
                            previousMonth.year,
                            previousMonth.monthValue, false
                        )
                        mAdapter.setNewData(calendarDays)
                        calendarViewTitle?.text =
                            DateUtils2.formatYearMonth(previousMonth)
                    }
                    holder?.setOnClickListener(R.id.arrowRight) {
                        val nextMonth = DateUtils2.parseNextMonth(calendarViewTitle?.text.toString())

                        // 生成日历数据
                        val calendarDays = DateUtils2.getCalendarDays(
                            nextMonth.year,
                            nextMonth.monthValue, false
                        )
                        // 更新适配器数据
                        mAdapter.setNewData(calendarDays)
                        calendarViewTitle?.text =
                            DateUtils2.formatYearMonth(nextMonth)
                    }

                    holder?.setOnClickListener(R.id.confirmBtn) {
                        // The whole list is replaced, so dates removed in the dialog drop out of
                        // selectedDates as well.
                        selectedDates = mAdapter.getMarkedDates()
                        binding.textView25.text = formatSelectedDates()

                        // More than one date forces an all-day duty entry. The switch is checked
                        // and locked, which runs setFlagMode("0") if it changed, and dutyType
                        // becomes "0". Times default to 09:00 and 18:30 only where they are empty,
                        // and linearLayout6 is hidden.
                        if (selectedDates.size > 1) {
                            binding.switchOption.isChecked = true
                            binding.switchOption.isEnabled = false
                            dutyType = "0"
                            binding.textView26.text = "值班"
                            if (TextHelper.isEmpty(binding.textView10.text.toString())) {
                                binding.textView10.text = "09:00"
                            }
                            if (TextHelper.isEmpty(binding.textView12.text.toString())) {
                                binding.textView12.text = "18:30"
                            }
                            binding.relativeLayout6.visibility = VISIBLE
                            binding.relativeLayout7.visibility = VISIBLE
                            binding.linearLayout6.visibility = GONE
                            binding.textView11.text = "预计值班开始时间"
                            binding.textView13.text = "预计值班结束时间"
                            binding.imageView13.visibility = GONE
                        } else {
                            // Zero or one date unlocks the switch but leaves its state and
                            // dutyType as they are.
                            binding.switchOption.isEnabled = true
                            if (TextHelper.isEmpty(caseName)) {
                                binding.imageView13.visibility = VISIBLE
                            }
                        }
                        dialog?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.close) {
                        dialog?.dismiss()
                    }
                }
            })
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(false)
            .setAnimStyle(R.style.Canon_Dropdown)
            .show(supportFragmentManager)
    }

    /**
     * 关联案件提示
     */
    private fun showRelatedCaseHint() {
        // Single-button dialog that cannot be cancelled. It only informs the user and changes no
        // state.
        ConfirmDialog.show(
            this@AddScheduleActivity,
            supportFragmentManager,
            "提示",
            message = "若选择「关联案件」，您将会在「开庭前一天上午10点」，收到「短信提醒」和「App推送提醒」；若不选择关联案件，将不会提醒。",
            showCancel = false,
            cancelable = false
        )
    }

    /**
     * 根据 requestCode 启动对应页面
     */
    private fun launchRelatedCase(requestCode: Int) {
        // Passes the slot's current case id, so the picker receives it as "case_id". Codes other
        // than 201–203 do nothing.
        when (requestCode) {
            201 -> {
                openRelatedCases(requestCode, allDayCaseId)
            }

            202 -> {
                openRelatedCases(requestCode, morningCaseId)
            }

            203 -> {
                openRelatedCases(requestCode, afternoonCaseId)
            }
        }
    }

    /**
     * 多日期格式化
     */
    private fun formatSelectedDates(): String {
        // For example, dates A, B and C give "A、B、C", with no separator after the last one.
        if (selectedDates.size == 0) {
            return ""
        }
        var result = ""
        for ((i, date) in selectedDates.withIndex()) {
            result += if (i == selectedDates.size - 1) {
                date.toString()
            } else {
                "$date、"
            }
        }
        return result

    }

    /**
     * Returns early on a non-OK result and reads a ScheduleLawCaseList under "caseData". On API 33
     * (TIRAMISU) and above it uses the typed getParcelableExtra, and below that the deprecated
     * untyped one.
     */
    private fun handleCaseResult(resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK) return

        val caseBean: ScheduleLawCaseList? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data!!.getParcelableExtra(
                "caseData",
                ScheduleLawCaseList::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            data!!.getParcelableExtra("caseData")
        }

        // pendingRequestCode chooses which slot receives the case, and any other value drops the
        // result. A null id becomes 0 and a null title becomes an empty label.
        caseBean?.let { bean ->
            when (pendingRequestCode) {
                201 -> {
                    allDayCaseId = bean.id ?: 0
                    binding.textView9.text = bean.title ?: ""
                }

                202 -> {
                    morningCaseId = bean.id ?: 0
                    binding.textView17.text = bean.title ?: ""
                }

                203 -> {
                    afternoonCaseId = bean.id ?: 0
                    binding.textView3.text = bean.title ?: ""
                }
            }
        }
    }

    /**
     * 全天日程开关
     */
    private fun setFlagMode(flag: String) {
        // Shows one of the two form sections and, inside it, the rows for each slot's type. An
        // empty type hides the rows, "0" shows the two time rows only, and "1" also shows the case
        // row. Type strings and entered times are kept, so switching back restores the same rows.
        if (flag == "0") {
            //全天日程
            scheduleMode = "0"
            binding.linearLayout3.visibility = VISIBLE
            binding.linearLayout5.visibility = GONE
            if (TextHelper.isEmpty(dutyType)) {
                binding.linearLayout6.visibility = GONE
                binding.relativeLayout6.visibility = GONE
                binding.relativeLayout7.visibility = GONE
            } else {
                binding.relativeLayout6.visibility = VISIBLE
                binding.relativeLayout7.visibility = VISIBLE
                if (dutyType == "0") {
                    binding.linearLayout6.visibility = GONE
                } else {
                    binding.linearLayout6.visibility = VISIBLE
                }
            }
        } else {
            //非全天日程
            scheduleMode = "1"

            binding.linearLayout3.visibility = GONE
            binding.linearLayout5.visibility = VISIBLE

            if (TextHelper.isEmpty(morningType)) {
                binding.linearLayout4.visibility = GONE
                binding.relativeLayout8.visibility = GONE
                binding.relativeLayout10.visibility = GONE
            } else {
                binding.relativeLayout8.visibility = VISIBLE
                binding.relativeLayout10.visibility = VISIBLE
                if (morningType == "0") {
                    binding.linearLayout4.visibility = GONE
                } else {
                    binding.linearLayout4.visibility = VISIBLE
                }
            }
            if (TextHelper.isEmpty(afternoonType)) {
                binding.linearLayout1.visibility = GONE
                binding.relativeLayout1.visibility = GONE
                binding.relativeLayout3.visibility = GONE
            } else {
                binding.relativeLayout1.visibility = VISIBLE
                binding.relativeLayout3.visibility = VISIBLE
                if (afternoonType == "0") {
                    binding.linearLayout1.visibility = GONE
                } else {
                    binding.linearLayout1.visibility = VISIBLE
                }
            }
        }

    }

    /**
     * Closes the dialog opened for multiple-date saves once the presenter reports it is done.
     */
    override fun onLoadingFinished() {
        dismissLoadingDialog()
    }

    /**
     * pendingRequestCode must be set before launch, because the result callback has no other way
     * to tell which slot asked.
     */
    private fun openRelatedCases(requestCode: Int, caseId: Int) {
        pendingRequestCode = requestCode
        val intent = Intent(context, RelatedCasesActivity::class.java).apply {
            putExtra("case_id", caseId)
        }
        relatedCaseLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer, which runs during construction. This meets the
     * AndroidX rule that registerForActivityResult be called before the activity is started.
     */
    private val relatedCaseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            handleCaseResult(result.resultCode, result.data)
        }
    }

    /**
     * Member extension, so it is usable only inside this activity. It installs a TextWatcher that
     * enforces both limits after every edit.
     */
    fun EditText.limitInput(
        maxLines: Int,
        maxLength: Int,
        onTextLengthChanged: (Int) -> Unit, // 文字数量变化回调
        onMaxLinesExceeded: () -> Unit
    ) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s ?: return

                // 限制最大行数：超出时删除最后一个换行符
                if (text.count { it == '\n' } >= maxLines) {
                    val index = text.lastIndexOf('\n')
                    if (index >= 0) {
                        text.delete(index, index + 1)
                    }
                    onMaxLinesExceeded.invoke()
                    return
                }

                // 限制最大字数
                if (text.length > maxLength) {
                    // For example, pasting up to 60 characters deletes positions 50 to 59. The
                    // deletion re-enters the watcher, which reports 50, and this pass then reports
                    // 50 again.
                    text.delete(maxLength, text.length)
                }

                // 通知外部当前文字数量
                onTextLengthChanged.invoke(this@limitInput.text.length)
            }
        })
    }

    companion object {}
}
