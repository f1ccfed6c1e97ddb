/*
 * Shows one schedule entry taken from the fragment arguments and lets the user edit it either as
 * one full-day block or as separate morning and afternoon blocks, then sends every value to the
 * presenter in one update call. showData copies the bean into the fragment's fields and views,
 * showViewByData decides which parts still look editable by comparing stored times with the server
 * time, and initClickListener wires the remark limits, time pickers, mode switch, case pickers and
 * save. The fields id, the three type codes, fullDayFlag and the three case ids are shared state:
 * the view code, the case-picker result and the nested type callbacks write them, and save reads
 * them. Listeners are attached only after the initial values are shown, so filling the views never
 * fires them.
 */
package com.cyvevo.lawyer.fragment.lawyer

import callback.Action
import callback.TripleArgFunction
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import util.PreferenceUtils
import util.TextHelper
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import app.lawyer.view.DutyView
import app.presenter.DutyPresenter
import com.cyvevo.lawyer.activity.lawyer.LookScheduleActivity
import com.cyvevo.lawyer.activity.lawyer.RelatedCasesActivity
import com.cyvevo.lawyer.bean.LawyerScheduleBean
import com.cyvevo.lawyer.bean.ScheduleLawCaseList
import com.cyvevo.lawyer.bean.ScheduleType
import com.cyvevo.lawyer.databinding.FragmentEditScheduleBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import util.argument
import util.clickWithTrigger
import util.DateUtils2

/**
 * Acts as the DutyView for DutyPresenter, which calls back into onScheduleTypeLoaded,
 * onUpdateSuccess and onUpdateFailed.
 */
class EditScheduleFragment : BaseMvpFragment<DutyPresenter>(), DutyView {

    companion object {
        /**
         * The same key is used by newInstance to store the bean and by the argument delegate on
         * toDayData to read it back, so the two must stay equal.
         */
        val ARG_DATA_KEY = "param_data"

        /**
         * The bean is stored as a Parcelable under ARG_DATA_KEY and is read lazily by toDayData
         * once the views are being filled.
         */
        fun newInstance(param: LawyerScheduleBean?) = EditScheduleFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_DATA_KEY, param)
            }
        }
    }

    /**
     * Assigned in createViewBinding; any access before that, including from the nested callback
     * classes through fragment.vb, throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentEditScheduleBinding

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        vb = FragmentEditScheduleBinding.inflate(inflater, container, false)
        return vb
    }
    /**
     * The order matters: showData sets the switch and remark texts before initClickListener
     * attaches the switch listener and text watchers, so the initial values do not trigger mode
     * changes or limit checks.
     */
    override fun initView() {
        showData()
        showViewByData()
        initClickListener()
    }

    override fun initData() {
        // The result arrives asynchronously in onScheduleTypeLoaded.
        presenter?.loadScheduleType()
    }

    override fun loadData() {
    }

    // 日程类型列表
    private var scheduleTypes: List<*>? = null
    override fun onScheduleTypeLoaded(results: ScheduleType?) {
        // A null result leaves the list null rather than empty.
        scheduleTypes = results?.scheduleTypes
    }

    override fun createPresenter(): DutyPresenter {
        return DutyPresenter(context, this)
    }

    /**
     * These values are written by showData, the switch listener, onCaseSelected and the nested
     * type callbacks, and all of them are read back by the save handler.
     */
    private var id = 0
    private var scheduleType = ""
    /**
     * Not private, because ScheduleTypeCallback2 and ScheduleLayoutCallback write these two type
     * codes directly.
     */
    var morningScheduleType = ""
    var afternoonScheduleType = ""
    /**
     * "0" selects the full-day layout and "1" the half-day layout, as the switch listener sets
     * them; save uses only the test against "0".
     */
    private var fullDayFlag = "0"
    private var lawCaseId: Int = 0
    private var morningLawCaseId: Int = 0
    private var afternoonLawCaseId: Int = 0
    /**
     * Read through the argument delegate using ARG_DATA_KEY.
     */
    val toDayData: LawyerScheduleBean by argument(ARG_DATA_KEY)

    //显示数据
    private fun showData() {
        // A null id from the bean becomes 0, and the same null-to-0 rule applies to the three case
        // ids below.
        id = toDayData.id ?: 0
        scheduleType = toDayData.scheduleType ?: ""//日程类型(全天)
        // The half-day type codes are copied only when the flag is not "0", so in full-day mode
        // they stay "". A null flag also passes this test, so such a bean is treated as half-day.
        if (toDayData.fullDayFlag != "0") {
            morningScheduleType = toDayData.morningScheduleType ?: ""//上午日程 类型
            afternoonScheduleType = toDayData.afternoonScheduleType ?: ""//下午日程 类型
        }

        //日程日期
        vb.tvScheduleDate.text = DateUtils2.convertDateFormat(toDayData.scheduleTime ?: "--:--", "yyyy-MM-dd")

        //全天
        vb.switchFullDay.isChecked = toDayData.fullDayFlag == "0"
        // A null flag is stored as "", which is not "0", so save then checks the morning and
        // afternoon times.
        fullDayFlag = toDayData.fullDayFlag ?: ""
        // Full-day mode: the full-day block is shown, the half-day block is hidden, and the labels
        // and case section depend on scheduleType.
        if (toDayData.fullDayFlag == "0") {
            vb.llFullDay.visibility = View.VISIBLE
            vb.llHalfDay.visibility = View.GONE

            //日程类型(全天)
            vb.tvScheduleType.text = toDayData.scheduleTypeDesc
            //日程开始时间
            vb.tvBeginTime.text = DateUtils2.convertDateFormat(toDayData.beginTime ?: "--:--", "HH:mm")
            //日程结束时间
            vb.tvEndTime.text = DateUtils2.convertDateFormat(toDayData.endTime ?: "--:--", "HH:mm")

            // Type "0" hides the case and remark section. Type "1" and any other type show it,
            // with only the time labels differing.
            if (toDayData.scheduleType == "0") { // 值班
                vb.llCaseInfo.visibility = View.GONE
                vb.tvBeginTimeLabel.text = ("预计值班开始时间")
                vb.tvEndTimeLabel.text = ("预计值班结束时间")
            } else {
                vb.llCaseInfo.visibility = View.VISIBLE
                if (toDayData.scheduleType == "1") { // 开庭
                    vb.tvBeginTimeLabel.text = ("预计开庭开始时间")
                    vb.tvEndTimeLabel.text = ("预计开庭结束时间")
                } else { // 其他
                    vb.tvBeginTimeLabel.text = ("预计开始时间")
                    vb.tvEndTimeLabel.text = ("预计结束时间")
                }
                // The case selector row appears only for type "1". Other non-"0" types show the
                // remark section without it.
                if (scheduleType == "1") {
                    vb.llSelectCase.visibility = View.VISIBLE
                } else {
                    vb.llSelectCase.visibility = View.GONE
                }
                //案件详情(全天)
                lawCaseId = toDayData.lawCaseId ?: 0
                vb.tvCaseTitle.text = toDayData.lawCaseTitle
                vb.tvRemarkLabel.text = if (toDayData.scheduleType == "1") {
                    "关联法院："
                } else {
                    "备注："
                }
                //备注(全天)
                vb.tvRemark.setText(toDayData.remark)
                // The counter starts from the loaded remark length, for example a 7-character
                // remark shows "7/50". Later updates come from the watcher attached in
                // initClickListener.
                vb.tvRemarkCount.text = ("${vb.tvRemark.length()}/50")
            }
        } else {
            // Half-day mode: each half is filled on its own with the same rules as the full-day
            // block, using its own type, times, case and remark fields.
            vb.llFullDay.visibility = View.GONE
            vb.llHalfDay.visibility = View.VISIBLE
            //上午
            if (toDayData.morningScheduleType == "0") { // 值班
                vb.tvMorningScheduleType.text = toDayData.morningScheduleTypeDesc
                vb.llMorningCaseInfo.visibility = View.GONE
                vb.tvMorningBeginTimeLabel.text = ("预计值班开始时间")
                // A null time is passed as "--:--" to convertDateFormat, and save treats that text
                // as an unset time.
                vb.tvMorningBeginTime.text = DateUtils2.convertDateFormat(toDayData.morningBeginTime ?: "--:--", "HH:mm")
                vb.tvMorningEndTimeLabel.text = ("预计值班结束时间")
                vb.tvMorningEndTime.text = DateUtils2.convertDateFormat(toDayData.morningEndTime ?: "--:--", "HH:mm")
            } else {
                vb.tvMorningScheduleType.text = toDayData.morningScheduleTypeDesc
                vb.llMorningCaseInfo.visibility = View.VISIBLE
                // The morningScheduleType field is reliable here because showData filled it, as
                // this branch runs only when the flag is not "0".
                if (morningScheduleType == "1") {
                    vb.llMorningSelectCase.visibility = View.VISIBLE
                } else {
                    vb.llMorningSelectCase.visibility = View.GONE
                }
                //关联案件(上午)
                morningLawCaseId = toDayData.morningLawCaseId ?: 0
                vb.tvMorningCaseTitle.text = toDayData.morningLawCaseTitle
                vb.tvMorningRemarkLabel.text = if (toDayData.morningScheduleType == "1") {
                    "关联法院："
                } else {
                    "备注："
                }
                //备注(上午)
                vb.tvMorningRemark.setText(toDayData.morningRemark)
                // As in full-day mode, the counter shows the loaded remark length.
                vb.tvMorningRemarkCount.text = ("${vb.tvMorningRemark.length()}/50")
                if (toDayData.morningScheduleType == "1") { // 开庭
                    vb.tvMorningBeginTimeLabel.text = ("预计开庭开始时间")
                    vb.tvMorningEndTimeLabel.text = ("预计开庭结束时间")
                } else { // 其他
                    vb.tvMorningBeginTimeLabel.text = ("预计开始时间")
                    vb.tvMorningEndTimeLabel.text = ("预计结束时间")
                }
                //日程开始时间(上午)
                vb.tvMorningBeginTime.text = DateUtils2.convertDateFormat(toDayData.morningBeginTime ?: "--:--", "HH:mm")
                //日程结束时间(上午)
                vb.tvMorningEndTime.text = DateUtils2.convertDateFormat(toDayData.morningEndTime ?: "--:--", "HH:mm")
            }
            //下午
            if (toDayData.afternoonScheduleType == "0") { // 值班
                // The afternoon half mirrors the morning logic above, field for field.
                vb.tvAfternoonScheduleType.text = toDayData.afternoonScheduleTypeDesc
                vb.llAfternoonCaseInfo.visibility = View.GONE
                vb.tvAfternoonBeginTimeLabel.text = ("预计值班开始时间")
                vb.tvAfternoonBeginTime.text = DateUtils2.convertDateFormat(toDayData.afternoonBeginTime ?: "--:--", "HH:mm")
                vb.tvAfternoonEndTimeLabel.text = ("预计值班结束时间")
                vb.tvAfternoonEndTime.text = DateUtils2.convertDateFormat(toDayData.afternoonEndTime ?: "--:--", "HH:mm")
            } else {
                //日程类型 (下午)
                vb.tvAfternoonScheduleType.text = toDayData.afternoonScheduleTypeDesc
                vb.llAfternoonCaseInfo.visibility = View.VISIBLE
                if (afternoonScheduleType == "1") {
                    vb.llAfternoonSelectCase.visibility = View.VISIBLE
                } else {
                    vb.llAfternoonSelectCase.visibility = View.GONE
                }
                //关联案件(下午)
                afternoonLawCaseId = toDayData.afternoonLawCaseId ?: 0
                vb.tvAfternoonCaseTitle.text = toDayData.afternoonLawCaseTitle
                vb.tvAfternoonRemarkLabel.text = if (toDayData.afternoonScheduleType == "1") {
                    "关联法院："
                } else {
                    "备注："
                }
                //备注(下午)
                vb.tvAfternoonRemark.setText(toDayData.afternoonRemark)
                // As in the other modes, the counter shows the loaded remark length.
                vb.tvAfternoonRemarkCount.text = ("${vb.tvAfternoonRemark.length()}/50")
                if (toDayData.afternoonScheduleType == "1") { // 开庭
                    vb.tvAfternoonBeginTimeLabel.text = ("预计开庭开始时间")
                    vb.tvAfternoonEndTimeLabel.text = ("预计开庭结束时间")
                } else { // 其他
                    vb.tvAfternoonBeginTimeLabel.text = ("预计开始时间")
                    vb.tvAfternoonEndTimeLabel.text = ("预计结束时间")
                }
                //日程开始时间(下午)
                vb.tvAfternoonBeginTime.text = DateUtils2.convertDateFormat(toDayData.afternoonBeginTime ?: "--:--", "HH:mm")
                //日程结束时间(下午)
                vb.tvAfternoonEndTime.text = DateUtils2.convertDateFormat(toDayData.afternoonEndTime ?: "--:--", "HH:mm")
            }
        }
    }

    /**
     * Called by the presenter after a successful update. It assumes the host activity is
     * LookScheduleActivity; any other host makes the cast throw ClassCastException. The activity
     * returns RESULT_OK to its own caller and closes.
     */
    override fun onUpdateSuccess(results: Any?) {
        dismissLoadingDialog()
        showToast("修改成功")

        (activity as LookScheduleActivity).setResult(Activity.RESULT_OK)
        (activity as LookScheduleActivity).finish()
    }

    /**
     * Only the loading dialog started by save is closed; no message is shown here.
     */
    override fun onUpdateFailed() {
        dismissLoadingDialog()
    }

    /**
     * 点击事件初始化
     */
    private fun initClickListener() {
        //备注控制
        vb.tvRemark.addMaxLengthWatcher(
            3, 50,
            onTextLengthChanged = { length ->
                vb.tvRemarkCount.text = "${length}/50"
            },
            onMaxLinesExceeded = {
                showToast("最多只能换行两次")
            }
        )
        // All three remark boxes share the same limits: at most 3 laid-out lines and 50
        // characters. The toast wording "at most two line breaks" matches the 3-line limit.
        vb.tvMorningRemark.addMaxLengthWatcher(
            3, 50,
            onTextLengthChanged = { length ->
                vb.tvMorningRemarkCount.text = "${length}/50"
            },
            onMaxLinesExceeded = {
                showToast("最多只能换行两次")
            }
        )
        vb.tvAfternoonRemark.addMaxLengthWatcher(
            3, 50,
            onTextLengthChanged = { length ->
                vb.tvAfternoonRemarkCount.text = "${length}/50"
            },
            onMaxLinesExceeded = {
                showToast("最多只能换行两次")
            }
        )

        //日程类型点击
        vb.llScheduleType.clickWithTrigger(time = 1000L) {
        }

        //添加案件
        vb.llSelectCase.clickWithTrigger(time = 1000L) {
            // Request codes 201, 202 and 203 identify the full-day, morning and afternoon case
            // slots. The same codes route the picked case back in onCaseSelected.
            openRelatedCasesByRequest(201)
        }

        //上午案件
        vb.llMorningSelectCase.clickWithTrigger(time = 1000L) {
            openRelatedCasesByRequest(202)
        }

        //下午案件
        vb.llAfternoonSelectCase.clickWithTrigger(time = 1000L) {
            openRelatedCasesByRequest(203)
        }

        // This listener is attached after showData has set isChecked, so it reacts only to user
        // toggles. Checked means full-day (flag "0"), unchecked means half-day (flag "1").
        vb.switchFullDay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                fullDayFlag = "0"
                vb.llFullDay.visibility = View.VISIBLE
                vb.llHalfDay.visibility = View.GONE

                //全天
                if (TextHelper.isEmpty(scheduleType)) {
                    // With no full-day type, for example when the entry was half-day and the bean
                    // had no full-day type, the time selectors and case section are hidden until a
                    // type is chosen.
                    vb.llCaseInfo.visibility = View.GONE
                    vb.tvSelectBeginTime.visibility = View.GONE
                    vb.tvSelectEndTime.visibility = View.GONE
                } else {
                    vb.tvSelectBeginTime.visibility = View.VISIBLE
                    vb.tvSelectEndTime.visibility = View.VISIBLE
                    // Type "0" never shows case info, matching showData.
                    if (scheduleType == "0") {
                        vb.llCaseInfo.visibility = View.GONE
                    } else {
                        vb.llCaseInfo.visibility = View.VISIBLE
                    }
                }
            } else {
                // Each half is handled on its own. An empty type code, which happens when the
                // entry was loaded in full-day mode, hides that half's time rows and case section.
                fullDayFlag = "1"
                vb.llFullDay.visibility = View.GONE
                vb.llHalfDay.visibility = View.VISIBLE

                //上午
                if (TextHelper.isEmpty(morningScheduleType)) {
                    vb.llMorningCaseInfo.visibility = View.GONE
                    vb.llMorningBeginTime.visibility = View.GONE
                    vb.llMorningEndTime.visibility = View.GONE
                } else {
                    vb.llMorningBeginTime.visibility = View.VISIBLE
                    vb.llMorningEndTime.visibility = View.VISIBLE
                    if (morningScheduleType == "0") {
                        vb.llMorningCaseInfo.visibility = View.GONE
                    } else {
                        vb.llMorningCaseInfo.visibility = View.VISIBLE
                    }
                }

                //下午
                if (TextHelper.isEmpty(afternoonScheduleType)) {
                    vb.llAfternoonCaseInfo.visibility = View.GONE
                    vb.llAfternoonBeginTime.visibility = View.GONE
                    vb.llAfternoonEndTime.visibility = View.GONE
                } else {
                    vb.llAfternoonBeginTime.visibility = View.VISIBLE
                    vb.llAfternoonEndTime.visibility = View.VISIBLE
                    if (afternoonScheduleType == "0") {
                        vb.llAfternoonCaseInfo.visibility = View.GONE
                    } else {
                        vb.llAfternoonCaseInfo.visibility = View.VISIBLE
                    }
                }
            }
        }

        //修改(全天)
        //选择类型
        vb.llFullDayScheduleType.clickWithTrigger(time = 1000L) {
        }
        //选择开始时间
        vb.tvSelectBeginTime.clickWithTrigger(time = 1000L) {
            // The string argument selects the slot at these call sites: "0" for full-day, "1" for
            // morning and "2" for afternoon. The picked time is written into the TextView passed
            // in.
            presenter?.showStartTimePicker(requireContext(), "0", vb.tvBeginTime)
        }
        //选择结束时间
        vb.tvSelectEndTime.clickWithTrigger(time = 1000L) {
            presenter?.showEndTimePicker(requireContext(), "0", vb.tvEndTime)
        }
        //修改(上午)
        //选择类型
        vb.llMorningScheduleType.clickWithTrigger(time = 1000L) {
        }

        //选择开始时间
        vb.llMorningBeginTime.clickWithTrigger(time = 1000L) {
            // Morning pickers write into the morning time views that save validates.
            presenter?.showStartTimePicker(requireContext(), "1", vb.tvMorningBeginTime)
        }
        //选择结束时间
        vb.llMorningEndTime.clickWithTrigger(time = 1000L) {
            presenter?.showEndTimePicker(requireContext(), "1", vb.tvMorningEndTime)
        }
        //修改(下午)
        //选择类型
        vb.llAfternoonScheduleType.clickWithTrigger(time = 1000L) {
        }

        //选择开始时间
        vb.llAfternoonBeginTime.clickWithTrigger(time = 1000L) {
            // Afternoon pickers write into the afternoon time views that save validates.
            presenter?.showStartTimePicker(requireContext(), "2", vb.tvAfternoonBeginTime)
        }
        //选择结束时间
        vb.llAfternoonEndTime.clickWithTrigger(time = 1000L) {
            presenter?.showEndTimePicker(requireContext(), "2", vb.tvAfternoonEndTime)
        }

        //保存
        vb.tvSave.clickWithTrigger(time = 1000L) {
            // Save checks only that each visible time is neither empty nor the "--:--"
            // placeholder. A remark is required only in full-day mode while its case info is shown.
            if (fullDayFlag == "0") {
                //全天
                if (vb.tvBeginTime.text.toString().trim().isEmpty()
                    || vb.tvBeginTime.text.toString().trim() == "--:--"
                ) {
                    showToast("请完善时间信息")
                    return@clickWithTrigger
                }
                if (vb.tvEndTime.text.toString().trim().isEmpty()
                    || vb.tvEndTime.text.toString().trim() == "--:--"
                ) {
                    showToast("请完善时间信息")
                    return@clickWithTrigger
                }
                if (vb.llCaseInfo.visibility == View.VISIBLE && vb.tvRemark.text.toString().trim().isEmpty()) { //(备注/关联法院)
                    showToast("请完善信息")
                    return@clickWithTrigger
                }
            } else {
                //上午
                if (vb.tvMorningBeginTime.text.toString().trim().isEmpty()
                    || vb.tvMorningBeginTime.text.toString().trim() == "--:--"
                ) {
                    showToast("请完善时间信息")
                    return@clickWithTrigger
                }
                if (vb.tvMorningEndTime.text.toString().trim().isEmpty()
                    || vb.tvMorningEndTime.text.toString().trim() == "--:--"
                ) {
                    showToast("请完善时间信息")
                    return@clickWithTrigger
                }
                //下午
                if (vb.tvAfternoonBeginTime.text.toString().trim().isEmpty()
                    || vb.tvAfternoonBeginTime.text.toString().trim() == "--:--"
                ) {
                    showToast("请完善时间信息")
                    return@clickWithTrigger
                }
                if (vb.tvAfternoonEndTime.text.toString().trim().isEmpty()
                    || vb.tvAfternoonEndTime.text.toString().trim() == "--:--"
                ) {
                    showToast("请完善时间信息")
                    return@clickWithTrigger
                }
            }
            // The loading dialog is closed by onUpdateSuccess or onUpdateFailed. Values from the
            // hidden mode are still sent as they stand in their views, alongside fullDayFlag. Time
            // texts are sent untrimmed, while remarks are trimmed.
            showLoading(true)
            presenter?.updateSchedule(
                id,
                scheduleType,
                morningScheduleType,
                afternoonScheduleType,
                fullDayFlag,
                vb.tvScheduleDate.text.toString(),
                vb.tvSelectEndTime.text.toString(),
                vb.tvBeginTime.text.toString(),
                vb.tvEndTime.text.toString(),
                vb.tvAfternoonBeginTime.text.toString(),
                vb.tvAfternoonEndTime.text.toString(),
                vb.tvMorningBeginTime.text.toString(),
                vb.tvMorningEndTime.text.toString(),
                lawCaseId,
                morningLawCaseId,
                afternoonLawCaseId,
                vb.tvRemark.text.toString().trim(),
                vb.tvMorningRemark.text.toString().trim(),
                vb.tvAfternoonRemark.text.toString().trim()
            )
        }
    }

    /**
     * 根据日程的时间设置可编辑项
     */
    fun showViewByData() {
        // Editability is shown only through the enabled state of the full-day switch and the
        // visibility of the arrow icons. When compareDates returns 1 for the schedule day against
        // the server's current day, every field is opened and the per-mode rules are skipped.
        val now = DateUtils2.getServerTime()
        if (DateUtils2.compareDates(
                DateUtils2.convertDateFormat(
                    toDayData.scheduleTime ?: "--:--", "yyyy-MM-dd"
                ), DateUtils2.formatDay(now), "yyyy-MM-dd"
            ) == 1
        ) {
            showAllFields()
            return
        }

        // Full-day type "0" stays editable only while no actualBeginTime is recorded and beginTime
        // does not compare as -1 against now. Full-day entries of any other type are always
        // opened.
        if (toDayData.fullDayFlag == "0") {
            if (toDayData.scheduleType == "0") {
                if (!TextHelper.isNotEmpty(toDayData.actualBeginTime)
                    && DateUtils2.compareDates(
                        toDayData.beginTime, DateUtils2.formatDateTime(now), "yyyy-MM-dd HH:mm:ss"
                    ) != -1
                ) {
                    vb.switchFullDay.isEnabled = true
                    vb.arrowFullDay.visibility = View.VISIBLE
                    vb.arrowScheduleType.visibility = View.VISIBLE
                    vb.arrowBeginTime.visibility = View.VISIBLE
                    vb.arrowEndTime.visibility = View.VISIBLE
                } else {
                    vb.switchFullDay.isEnabled = false
                    vb.arrowFullDay.visibility = View.GONE
                    vb.arrowScheduleType.visibility = View.GONE
                    vb.arrowBeginTime.visibility = View.GONE
                    vb.arrowEndTime.visibility = View.GONE
                }
            } else {
                showAllFields()
            }
        } else if (toDayData.morningScheduleType == "0" && toDayData.afternoonScheduleType == "0") {
            // 上午开始时间已过，上下午均不可编辑
            if (DateUtils2.compareDates(
                    toDayData.morningBeginTime, DateUtils2.formatDateTime(now), "yyyy-MM-dd HH:mm:ss"
                ) == -1
            ) {
                vb.switchFullDay.isEnabled = false
                vb.arrowFullDay.visibility = View.GONE
                vb.arrowMorningScheduleType.visibility = View.GONE
                vb.arrowMorningBeginTime.visibility = View.GONE
                vb.arrowMorningEndTime.visibility = View.GONE
                vb.arrowAfternoonScheduleType.visibility = View.GONE
                vb.arrowAfternoonBeginTime.visibility = View.GONE
                vb.arrowAfternoonEndTime.visibility = View.GONE
            }
        } else if (toDayData.morningScheduleType == "0") {
            // Morning type "0": the morning arrows and the switch are locked when actualBeginTime
            // is set or morningBeginTime compares as -1. The afternoon arrows are shown in every
            // case.
            if (TextHelper.isNotEmpty(toDayData.actualBeginTime)
                || DateUtils2.compareDates(
                    toDayData.morningBeginTime, DateUtils2.formatDateTime(now), "yyyy-MM-dd HH:mm:ss"
                ) == -1
            ) {
                vb.switchFullDay.isEnabled = false
                vb.arrowFullDay.visibility = View.GONE
                vb.arrowMorningScheduleType.visibility = View.GONE
                vb.arrowMorningBeginTime.visibility = View.GONE
                vb.arrowMorningEndTime.visibility = View.GONE
            }
            vb.arrowAfternoonScheduleType.visibility = View.VISIBLE
            vb.arrowAfternoonBeginTime.visibility = View.VISIBLE
            vb.arrowAfternoonEndTime.visibility = View.VISIBLE
        } else {
            // The morning half is not type "0" here. The afternoon is locked by the same
            // actualBeginTime and time test, this time using afternoonBeginTime. The single
            // actualBeginTime field is shared by both halves.
            if (toDayData.afternoonScheduleType == "0") {
                if (!TextHelper.isNotEmpty(toDayData.actualBeginTime)
                    && DateUtils2.compareDates(
                        toDayData.afternoonBeginTime,
                        DateUtils2.formatDateTime(now),
                        "yyyy-MM-dd HH:mm:ss"
                    ) != -1
                ) {
                    vb.arrowAfternoonScheduleType.visibility = View.VISIBLE
                    vb.arrowAfternoonBeginTime.visibility = View.VISIBLE
                    vb.arrowAfternoonEndTime.visibility = View.VISIBLE
                } else {
                    vb.switchFullDay.isEnabled = false
                    vb.arrowFullDay.visibility = View.GONE
                    vb.arrowAfternoonScheduleType.visibility = View.GONE
                    vb.arrowAfternoonBeginTime.visibility = View.GONE
                    vb.arrowAfternoonEndTime.visibility = View.GONE
                }
            }
            // The morning arrows are shown whatever the afternoon outcome.
            vb.arrowMorningScheduleType.visibility = View.VISIBLE
            vb.arrowMorningBeginTime.visibility = View.VISIBLE
            vb.arrowMorningEndTime.visibility = View.VISIBLE
        }
    }

    /**
     * Enables the switch and shows all ten arrows for both modes, whichever layout is currently
     * visible.
     */
    fun showAllFields() {
        with(vb) {
            switchFullDay.isEnabled=true //全天
            arrowFullDay.visibility=View.VISIBLE                        //全天
            arrowScheduleType.visibility=View.VISIBLE                         //全天
            arrowBeginTime.visibility=View.VISIBLE                         //全天
            arrowEndTime.visibility=View.VISIBLE                         //全天
            arrowMorningScheduleType.visibility=View.VISIBLE                         //上午
            arrowMorningBeginTime.visibility=View.VISIBLE                      //上午
            arrowMorningEndTime.visibility=View.VISIBLE                         //上午
            arrowAfternoonScheduleType.visibility=View.VISIBLE                         //下午
            arrowAfternoonBeginTime.visibility=View.VISIBLE                         //下午
            arrowAfternoonEndTime.visibility=View.VISIBLE                      //下午
        }
    }

    /**
     * 关联案件提醒说明
     */
    fun showRelatedCaseTip() {
        // A single-button dialog that cannot be cancelled. The nested type callbacks show it only
        // while the "is_show_related_cases" preference is false and set that preference right
        // after, so it appears once.
        ConfirmDialog.show(
            context,
            parentFragmentManager,
            "提示",
            message = "若选择「关联案件」，您将会在「开庭前一天上午10点」，收到「短信提醒」和「App推送提醒」；若不选择关联案件，将不会提醒。",
            showCancel = false,
            cancelable = false
        )
    }

    /**
     * 限制输入的最大行数与最大长度
     */
    fun EditText.addMaxLengthWatcher(
        maxLines: Int,
        maxLength: Int,
        onTextLengthChanged: (Int) -> Unit,
        onMaxLinesExceeded: () -> Unit
    ) {
        // Defined as a member extension, so it can only be called inside this fragment. On each
        // change it checks the line limit first, then the length limit, and otherwise reports the
        // current length to the counter callback.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentLength = s?.length ?: 0

                // 校验最大行数
                if (currentLength > 0 && lineCount > maxLines) {
                    // Removing the watcher first keeps the setText below from calling
                    // onTextChanged again. It is re-added before returning.
                    removeTextChangedListener(this) // 避免递归调用
                    // This removes the count characters inserted at start, which pushed the text
                    // past maxLines, and keeps everything before and after them. For example, a
                    // newline typed at position 20 (start = 20, count = 1) is dropped.
                    setText(s?.removeRange(start, start + count)) // 删除本次输入的字符
                    setSelection(text.length) // 光标移动到末尾
                    onMaxLinesExceeded() // 提示最大行数超出
                    addTextChangedListener(this) // 重新监听
                    return
                }

                // 校验最大长度
                if (currentLength > maxLength) {
                    removeTextChangedListener(this) // 避免递归调用
                    // For example, pasting text that reaches 53 characters keeps the first 50,
                    // moves the cursor to the end and shows "50/50".
                    setText(s?.substring(0, maxLength)) // 截取最大长度范围内的文本
                    setSelection(text.length) // 光标移动到末尾
                    onTextLengthChanged(maxLength) // 提示字符数达到最大值
                    addTextChangedListener(this) // 重新监听
                    return
                }

                // 更新当前字符数
                onTextLengthChanged(currentLength)
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        addTextChangedListener(watcher)
    }

    private fun openRelatedCases(requestCode: Int, caseId: Int) {
        // Stored before launching because the result callback gets only the result code and
        // Intent, and onCaseSelected needs this code to know which slot to fill.
        pendingRequestCode = requestCode
        val intent = Intent(context, RelatedCasesActivity::class.java).apply {
            // The slot's current case id is passed on, which is 0 when none is linked.
            putExtra("case_id", caseId)
        }
        relatedCasesLauncher.launch(intent)
    }

    // 根据请求码取对应的已关联案件
    private fun openRelatedCasesByRequest(requestCode: Int) {
        // Codes other than 201, 202 and 203 return without launching anything.
        val caseId = when (requestCode) {
            201 -> lawCaseId
            202 -> morningLawCaseId
            203 -> afternoonLawCaseId
            else -> return
        }
        openRelatedCases(requestCode, caseId)
    }

    /**
     * Registered during property initialization, that is, while the fragment is being constructed,
     * which satisfies the Activity Result API rule that registration happen before the fragment is
     * created.
     */
    private val relatedCasesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onCaseSelected(result.resultCode, result.data)
            }
        }

    private fun onCaseSelected(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        // On API 33 and above the typed getParcelableExtra is used, and below it the deprecated
        // untyped one followed by a cast. data!! throws if a RESULT_OK comes back with no Intent,
        // and a missing "caseData" extra yields null, which leaves everything unchanged.
        val caseData =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                data!!.getParcelableExtra("caseData", ScheduleLawCaseList::class.java)
            else
                @Suppress("DEPRECATION") data!!.getParcelableExtra<Parcelable>("caseData")) as ScheduleLawCaseList?

        caseData?.let {
            // A case with no id or title is stored as 0 and "".
            val caseId = it.id ?: 0
            val caseTitle = it.title ?: ""
            // pendingRequestCode starts at 0, which matches no branch, so a result arriving before
            // any launch is ignored.
            when (pendingRequestCode) {
                201 -> {
                    lawCaseId = caseId
                    vb.tvCaseTitle.text = caseTitle
                }

                202 -> {
                    morningLawCaseId = caseId
                    vb.tvMorningCaseTitle.text = caseTitle
                }

                203 -> {
                    afternoonLawCaseId = caseId
                    vb.tvAfternoonCaseTitle.text = caseTitle
                }
            }
        }
    }

    private var pendingRequestCode = 0

    // ---- callbacks of the schedule-type pickers (from EditScheduleFragment.kt)

    class ScheduleLayoutCallback(private val fragment: EditScheduleFragment) :
        TripleArgFunction {
        /**
         * Applies a type picked for the afternoon. p1 must be a String code and p2 a String label;
         * any other type, or null, makes the casts throw. It returns Unit as the Any? result that
         * TripleArgFunction requires.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val CodeFullName: String = p1 as String
            val CodeText: String = p2 as String
            val assoList: List<*>? = p3 as List<*>?
            fragment.afternoonScheduleType = CodeFullName
            var binding = fragment.vb
            binding.tvAfternoonScheduleType.setText(CodeText)
            //如果选择开庭，才提示
            if (fragment.afternoonScheduleType == "1" && !PreferenceUtils.getBoolean2("is_show_related_cases", false)) {
                fragment.showRelatedCaseTip()
                PreferenceUtils.putValue("is_show_related_cases", true)
            }

            //时间为空时填入默认值
            if (TextHelper.isEmpty(binding.tvAfternoonBeginTime.getText().toString())) {
                binding.tvAfternoonBeginTime.setText("12:00")
            }
            if (TextHelper.isEmpty(binding.tvAfternoonEndTime.getText().toString())) {
                binding.tvAfternoonEndTime.setText("18:30")
            }

            //先打开该布局
            binding.llAfternoonBeginTime.visibility = View.VISIBLE
            binding.llAfternoonEndTime.visibility = View.VISIBLE
            // Type "0" hides the case section and returns early, leaving the remark text as it
            // was. Every other type clears the remark and resets the counter to "0/50".
            if (CodeFullName == "0") {
                binding.llAfternoonCaseInfo.visibility = View.GONE
                binding.tvAfternoonBeginTimeLabel.text = "预计值班开始时间"
                binding.tvAfternoonEndTimeLabel.text = "预计值班结束时间"
                return Unit
            }
            binding.llAfternoonSelectCase.visibility = if (CodeFullName == "1") View.VISIBLE else View.GONE
            binding.tvAfternoonRemarkLabel.text = if (CodeFullName == "1") "关联法院：" else "备注："
            binding.tvAfternoonRemark.setText("")
            binding.tvAfternoonRemarkCount.text = "0/50"
            binding.llAfternoonCaseInfo.visibility = View.VISIBLE
            if (fragment.afternoonScheduleType == "1") {
                binding.tvAfternoonBeginTimeLabel.text = "预计开庭开始时间"
                binding.tvAfternoonEndTimeLabel.text = "预计开庭结束时间"
            } else {
                binding.tvAfternoonBeginTimeLabel.text = "预计开始时间"
                binding.tvAfternoonEndTimeLabel.text = "预计结束时间"
            }
            return Unit
        }
    }

    class ScheduleTypeCallback2(private val fragment: EditScheduleFragment) :
        TripleArgFunction {
        /**
         * Same flow as ScheduleLayoutCallback, but applied to the morning type and morning views,
         * with defaults of 09:00 and 12:00.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val CodeFullName: String = p1 as String
            val CodeText: String = p2 as String
            val assoList: List<*>? = p3 as List<*>?
            fragment.morningScheduleType = CodeFullName
            var binding = fragment.vb
            binding.tvMorningScheduleType.setText(CodeText)
            //如果选择开庭，才提示
            if (fragment.morningScheduleType == "1" && !PreferenceUtils.getBoolean2("is_show_related_cases", false)) {
                fragment.showRelatedCaseTip()
                PreferenceUtils.putValue("is_show_related_cases", true)
            }

            //时间为空时填入默认值
            if (TextHelper.isEmpty(binding.tvMorningBeginTime.getText().toString())) {
                binding.tvMorningBeginTime.setText("09:00")
            }
            if (TextHelper.isEmpty(binding.tvMorningEndTime.getText().toString())) {
                binding.tvMorningEndTime.setText("12:00")
            }

            //先打开该布局
            binding.llMorningBeginTime.visibility = View.VISIBLE
            binding.llMorningEndTime.visibility = View.VISIBLE
            // As in the afternoon callback, type "0" returns before the remark is cleared.
            if (CodeFullName == "0") {
                binding.llMorningCaseInfo.visibility = View.GONE
                binding.tvMorningBeginTimeLabel.text = "预计值班开始时间"
                binding.tvMorningEndTimeLabel.text = "预计值班结束时间"
                return Unit
            }
            binding.llMorningSelectCase.visibility = if (CodeFullName == "1") View.VISIBLE else View.GONE
            binding.tvMorningRemarkLabel.text = if (CodeFullName == "1") "关联法院" else "备注"
            binding.tvMorningRemark.setText("")
            binding.tvMorningRemarkCount.text = "0/50"
            binding.llMorningCaseInfo.visibility = View.VISIBLE
            if (fragment.morningScheduleType == "1") {
                binding.tvMorningBeginTimeLabel.text = "预计开庭开始时间"
                binding.tvMorningEndTimeLabel.text = "预计开庭结束时间"
            } else {
                binding.tvMorningBeginTimeLabel.text = "预计开始时间"
                binding.tvMorningEndTimeLabel.text = "预计结束时间"
            }
            return Unit
        }
    }

    /**
     * 限制输入行数和长度的TextWatcher。
     *
     * @property text
     * @property contentLine 限制行数
     */
    class LineLimitTextWatcher(private val text: EditText,
                               private val contentLine: Int,
                               private val toastAction: Action?,
                               private val contentLength: Int,
                               private val changedAction: ((length:Int) -> Unit)?)
        : TextWatcher {
        /**
         * The cursor position captured before each edit, used to place the cursor after lines are
         * cut.
         */
        private var selectionStart = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            selectionStart = text.selectionStart
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Counts lines by splitting on "\n", so wrapped text is not counted, unlike the lineCount
         * check in addMaxLengthWatcher. Editing s inside afterTextChanged makes Android call this
         * method again, and that second pass finds nothing left to cut, so the calls stop.
         */
        override fun afterTextChanged(s: Editable?) {
            if (null == s) {
                return
            }
            val trim = s.toString()
            val split = s.toString().split("\n")
            // For example, with contentLine 3, "a\nb\nc\nd" splits into 4 parts and is cut to
            // "a\nb\nc", then toastAction runs.
            if (split.size > this.contentLine) {
                val trim1 = split.take(this.contentLine).joinToString("\n")
                if (trim1 != s.toString()) {
                    // The cursor goes back to its earlier position, capped at the new length. If
                    // setSelection throws, the cursor falls back to the end.
                    val min = Math.min(selectionStart, trim1.length)
                    s.replace(0, s.length, trim1)
                    try {
                        text.setSelection(min)
                    } catch (e: Exception) {
                        text.setSelection(trim1.length)
                    }
                }
                toastAction?.invoke()
            }

            //限制输入长度
            val d0 = s.length
            // Characters beyond contentLength are cut from the end, so with a limit of 50, a
            // 55-character text keeps its first 50 characters.
            if (d0 > contentLength) {
                s.replace(contentLength, s.length, "")
            }
            // Reports the final length after both cuts, for the caller's counter.
            changedAction?.invoke(s.length)
        }
    }
}
