/*
 * Serves the screens behind LawyerDutyView in three layers: picker and dialog helpers collect
 * input, the buildXxxParams methods turn it into request maps, and the request methods send those
 * maps to LawyerApi and report each outcome through a view method. Some paths chain inside the
 * class: requestCallPermission opens showPhoneDialog once CALL_PHONE is granted,
 * showApplyInputDialog ends in submitDutyConfirm, and showAuditResultDialog ends in
 * submitWithRefreshSimple. The time pickers check each pick through the companion callbacks, which
 * branch on a dayType string. The presenter keeps no fields of its own; the list pickers instead
 * write their selection state into the caller's KeyValueBean objects. The map builders leave out
 * optional fields by a per-method sentinel: "-1", 0, null or an empty string.
 */
package com.cyvevo.lawyer.presenters

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.RadioValueListAdapter
import com.cyvevo.lawyer.adapter.SelectionListAdapter
import com.cyvevo.lawyer.bean.AppMenuBean
import com.cyvevo.lawyer.bean.ApprovalDutyListBean
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.CustomerInvitationListBean
import com.cyvevo.lawyer.bean.DeptLawyerSchedule
import com.cyvevo.lawyer.bean.DutyClockLogListBean
import com.cyvevo.lawyer.bean.DutyLawyerQueryTypeBean
import com.cyvevo.lawyer.bean.DutyLawyersBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.LawCaseTypeBean
import com.cyvevo.lawyer.bean.LawyerDutyApplyTipBean
import com.cyvevo.lawyer.bean.LawyerDutyInfo
import com.cyvevo.lawyer.bean.LawyerDutyStatsInfo
import com.cyvevo.lawyer.bean.LawyerScheduleBean
import com.cyvevo.lawyer.bean.RejectMatterBean
import com.cyvevo.lawyer.bean.ReminderStatusBean
import com.cyvevo.lawyer.bean.ScheduleType
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.InputDialog
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.weigan.loopview.LoopView

import app.lawyer.api.LawyerApi
import contract.LawyerDutyView
import app.error.ApiException
import util.DateUtils2
import util.WifiUtils
import mvp.BasePresenter
import network.BaseObserver
import app.request.ApiRequester
import app.request.RetrofitClient
import permission.PermissionListener
import permission.PermissionRequest
import util.ViewUtils
import permission.PermissionRationale
import util.TextHelper
import util.ToastUtil

import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/**
 * This presenter for the duty screens builds request maps and runs LawyerApi calls through
 * RequestHelper, with itself as owner. Results are forwarded to LawyerDutyView through view?, so a
 * result arriving while view is null is dropped. It also hosts the picker and dialog helpers.
 */
class LawyerDutyPresenter(context: Context, view: LawyerDutyView) : BasePresenter<LawyerDutyView>(context, view) {

    /**
     * These functions are the submit callbacks of the date and time pickers below. They take the
     * TextView and Context that each picker lambda captured. They write the TextView only when the
     * picked value passes its check; otherwise they show a toast and keep the previous text.
     */
    companion object {
        /**
         * The text colour is switched to color_3370FF before the check, so a rejected date still
         * recolours the field while keeping its old text. An accepted date is written as
         * yyyy-MM-dd, which is the form showDatePicker parses back when the picker is reopened.
         */
        fun onDatePicked(text: TextView, context: Context, date: Date?, v: View?) {
            text.setTextColor(ViewUtils.getColor(context, R.color.color_3370FF))
            if (DateUtils2.isBeyond31Days(date)) {
                ToastUtil.showToast(context, "不能超过今天之后的 31 天")
            } else {
                text.text = DateUtils2.formatDate(date, "yyyy-MM-dd")
            }
        }

        /**
         * dayType "0" and "1" share one rule here and every other value gets the other rule. The
         * grouping differs from onEndTimePicked, where "0" goes with "2". So for "0" the start
         * time faces the "11:59" check and the end time faces the afternoon check.
         */
        fun onStartTimePicked(dayType: String, context: Context, text: TextView, date: Date?, v: View?) {
            val time = DateUtils2.formatDate(date, "HH:mm")
            // For a dayType other than "0" or "1", only a compareTimes result of -1 against
            // "12:00" is rejected and any other result is written. The "0"/"1" branch compares
            // against "11:59" instead and rejects only a result of 1, so the two branches use
            // different cut-off strings.
            if (dayType != "0" && dayType != "1") {
                if (DateUtils2.compareTimes(time, "12:00") == -1) {
                    ToastUtil.showToast(context, "开始时间不能小于12:00")
                } else {
                    text.text = time
                }
            } else if (DateUtils2.compareTimes(time, "11:59") == 1) {
                ToastUtil.showToast(context, "开始时间不能大于12:00")
            } else {
                text.text = time
            }
        }

        /**
         * For a dayType other than "0" or "2", any compareTimes result against "12:00" except 1 is
         * written. For "0" and "2" the test is inverted: only a result of 1 is written and
         * everything else shows the toast. As a result, the same picked time can be accepted for
         * one dayType and refused for another.
         */
        fun onEndTimePicked(dayType: String, text: TextView, context: Context, date: Date?, v: View?) {
            val time = DateUtils2.formatDate(date, "HH:mm")
            if (dayType != "0" && dayType != "2") {
                if (DateUtils2.compareTimes(time, "12:00") != 1) {
                    text.text = time
                } else {
                    ToastUtil.showToast(context, "结束时间不能大于12:00")
                }
            } else if (DateUtils2.compareTimes(time, "12:00") == 1) {
                text.text = time
            } else {
                ToastUtil.showToast(context, "结束时间不能小于12:00")
            }
        }
    }

    /**
     * The three fun interfaces let Kotlin callers pass lambdas to showMultipleChoosePicker,
     * showRadioValuePicker and showLoopViewOptionPicker. Each one is invoked only from its
     * dialog's confirm button, never on cancel.
     */
    fun interface MultiChoiceListener {
        /**
         * keys and values are parallel lists: position i in both belongs to the same KeyValueBean,
         * and the order follows the bean list given to the picker.
         */
        fun onChoicesSelected(keys: List<String>, values: List<String>)
    }

    fun interface ValueSelectListener {
        fun onValueSelected(key: String, value: String)
    }

    fun interface OptionSelectListener {
        /**
         * selected is the chosen bean's dicts exactly as stored, so it may be null.
         */
        fun onOptionSelected(key: String, selected: List<*>?)
    }

    // Returns the index of the value in the list, or 0 when it is absent
    private fun indexOfValue(list: List<String>, value: String): Int {
        // The scan stops at the first match, so with duplicate values the earliest index wins.
        // Because of the 0 fallback, showLoopViewOptionPicker preselects the first option when the
        // field's text is empty or not in the list.
        for (i in list.indices) {
            if (value == list[i]) {
                return i
            }
        }
        return 0
    }

    /**
     * Values are collected in the same order as the beans, so an index into the returned list is
     * also valid for the source list. showLoopViewOptionPicker relies on this to map the wheel
     * position back to a bean's key.
     */
    private fun toValueList(list: List<KeyValueBean>): List<String> {
        val values = ArrayList<String>()
        for (bean in list) {
            values.add(bean.value)
        }
        return values
    }

    /**
     * Each builder returns a fresh map that the caller hands to one of the request methods. The
     * value type Any is non-nullable, so a map cannot hold null, and optional fields are left out
     * rather than sent empty.
     */
    fun buildIdParams(id: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        return params
    }

    /**
     * pageNum and pageSize are put as given; nothing here checks that they are positive.
     */
    fun buildIdPageParams(id: Int, pageNum: Int, pageSize: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return params
    }

    fun buildReasonParams(id: Int, reason: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["reason"] = reason
        return params
    }

    /**
     * Longitude and latitude are put only when non-null, because the map cannot take a null value,
     * so a missing fix sends just id and deviceId. Example: longitude 120.1 with latitude null
     * yields the keys id, longitude and deviceId.
     */
    fun buildLocationParams(
        id: Int,
        longitude: Double?,
        latitude: Double?,
        deviceId: String
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["id"] = id
        if (longitude != null) {
            map["longitude"] = longitude
        }
        if (latitude != null) {
            map["latitude"] = latitude
        }
        map["deviceId"] = deviceId
        return map
    }

    /**
     * Unlike buildWifiParams, the ssid is stored exactly as passed and does not go through
     * WifiUtils.removeQuotes, so the caller decides its form.
     */
    fun buildWifiDeviceParams(
        id: Int,
        ssid: String,
        bssid: String,
        deviceId: String
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["ssid"] = ssid
        params["bssid"] = bssid
        params["deviceId"] = deviceId
        return params
    }

    fun buildUserIdsParams(userIds: List<String>): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["userIds"] = userIds
        return params
    }

    fun buildDateTypeParams(dateType: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["dateType"] = dateType
        return params
    }

    fun buildPositionParams(position: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["position"] = position
        return params
    }

    /**
     * parentId 0 counts as no parent. In that case the map comes back empty and the request
     * carries no parentId key at all.
     */
    fun buildParentIdParams(parentId: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (parentId != 0) {
            params["parentId"] = parentId
        }
        return params
    }

    fun buildLateReasonParams(id: Int, lateReason: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["lateReason"] = lateReason
        return params
    }

    fun buildDutyLimitContentParams(dutyLimitId: Int, content: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["dutyLimitId"] = dutyLimitId
        params["content"] = content
        return params
    }

    /**
     * A dutyStatisType of -1 means no filter and is dropped; any other value, including 0, is
     * sent. Example: (1, -1) gives {dataType=1}, while (1, 0) gives {dataType=1,
     * dutyStatisType=0}.
     */
    fun buildStatisParams(dataType: Int, dutyStatisType: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["dataType"] = dataType
        if (dutyStatisType != -1) {
            params["dutyStatisType"] = dutyStatisType
        }
        return params
    }

    /**
     * id and auditStatus are always present; auditContent is added only when TextHelper.isNotEmpty
     * accepts it.
     */
    fun buildAuditParams(id: Int, auditStatus: Int, auditContent: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["auditStatus"] = auditStatus
        if (TextHelper.isNotEmpty(auditContent)) {
            params["auditContent"] = auditContent
        }
        return params
    }

    /**
     * The dialog shows the number. Its call button dismisses the dialog first and then starts an
     * ACTION_CALL intent for "tel:" followed by the number. ACTION_CALL needs the CALL_PHONE
     * permission, which is why requestCallPermission opens this dialog from its onGranted
     * callback.
     */
    fun showPhoneDialog(activity: BaseActivity, mobile: String) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_duty_phone)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.dialog_duty_phone_number, mobile)
                    holder.setOnClickListener(R.id.dialog_duty_phone_cancel) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.dialog_duty_phone_call) {
                        dialog.dismiss()
                        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$mobile")))
                    }
                }
            })
            .setDimAmount(0.3f)
            .setGravity(80)
            .setOutCancel(true)
            .setAnimStyle(R.style.center_dialog_style)
            .show(activity.supportFragmentManager)
    }

    /**
     * The picker is seeded with today's date plus the field's current HH:mm, so only the time part
     * matters. An empty field starts at 09:00 for dayType "0" or "1" and at 12:00 otherwise.
     * Example: text "10:30" becomes today's yyyy-MM-dd followed by " 10:30:00" and is then read by
     * DateUtils2.parseDateTime. The field therefore has to hold HH:mm, as onStartTimePicked writes
     * it.
     */
    fun showStartTimePicker(context: Context, dayType: String, text: TextView) {
        val time = text.text.toString()
        val dateTime = if (dayType == "0" || dayType == "1") {
            val t = if (TextHelper.isEmpty(time)) "09:00:00" else "$time:00"
            "${DateUtils2.formatDate(Date(), "yyyy-MM-dd")} $t"
        } else {
            val t = if (TextHelper.isEmpty(time)) "12:00:00" else "$time:00"
            "${DateUtils2.formatDate(Date(), "yyyy-MM-dd")} $t"
        }
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils2.parseDateTime(dateTime)
        // The flag array turns on only the fourth and fifth of the six wheels, the ones setLabel
        // names hour and minute. The picked Date therefore carries just the time that
        // onStartTimePicked formats as HH:mm.
        val timePicker = TimePickerBuilder(context) { date, v ->
            onStartTimePicked(dayType, context, text, date, v)
        }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18).setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择时间")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.color_3370FF))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_333333))
            .setTitleBgColor(ViewUtils.getColor(context, R.color.color_A3A5AB))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        // The seeded calendar is applied before show, so the wheels open on the field's current
        // time or on the default.
        timePicker?.setDate(calendar)
        timePicker?.show()
    }

    /**
     * The date-time is built the same way as in showStartTimePicker. An empty field starts at
     * 18:30 for dayType "0" or "2" and at 12:00 for every other dayType.
     */
    fun showEndTimePicker(context: Context, dayType: String, text: TextView) {
        val time = text.text.toString()
        val dateTime = if (dayType != "0" && dayType != "2") {
            val t = if (TextHelper.isEmpty(time)) "12:00:00" else "$time:00"
            "${DateUtils2.formatDate(Date(), "yyyy-MM-dd")} $t"
        } else {
            val t = if (TextHelper.isEmpty(time)) "18:30:00" else "$time:00"
            "${DateUtils2.formatDate(Date(), "yyyy-MM-dd")} $t"
        }
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils2.parseDateTime(dateTime)
        // The wheel setup is the same as in showStartTimePicker; only the seed and the callback,
        // onEndTimePicked, differ.
        val timePicker = TimePickerBuilder(context) { date, v ->
            onEndTimePicked(dayType, text, context, date, v)
        }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18).setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择时间")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.color_3370FF))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_333333))
            .setTitleBgColor(ViewUtils.getColor(context, R.color.color_A3A5AB))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        timePicker?.setDate(calendar)
        timePicker?.show()
    }

    /**
     * Both calendars start from DateUtils2.getServerTimeMillis rather than the device clock, so
     * the lower bound is the server's current moment. endDate is then moved ten years ahead on the
     * same month and day, keeping the time of day. The wheels therefore span ten years, while
     * onDatePicked still rejects any date that DateUtils2.isBeyond31Days flags.
     */
    fun showDatePicker(context: Context, text: TextView) {
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        selectedDate.setTimeInMillis(DateUtils2.getServerTimeMillis())
        endDate.setTimeInMillis(DateUtils2.getServerTimeMillis())
        endDate.set(
            selectedDate.get(Calendar.YEAR) + 10,
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DATE)
        )
        val pickerView = TimePickerBuilder(context) { date, v ->
            onDatePicked(text, context, date, v)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18).setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.color_3370FF))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_333333))
            .setTitleBgColor(ViewUtils.getColor(context, R.color.color_A3A5AB))
            .setRangDate(selectedDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()

        // The picker opens on one of three dates. An empty field keeps the server time set above,
        // and the placeholder "请选择" is reset to DateUtils2.getServerTime. Any other text must be a
        // yyyy-MM-dd date, as onDatePicked writes it, for parseDate to read it.
        if (TextHelper.isNotEmpty(text.text.toString())) {
            if (text.text.toString().trim() == "请选择") {
                selectedDate.time = DateUtils2.getServerTime()
            } else {
                selectedDate.time = DateUtils2.parseDate(text.text.toString(), "yyyy-MM-dd")
            }
        }
        pickerView?.setDate(selectedDate)

        // 弹出选择器
        pickerView?.show()
    }

    /**
     * Fine and coarse location are requested together, with a rationale shown. Only the granted
     * path is handled, where the view is told through onLocationPermissionGranted; a denial
     * reaches neither the view nor this presenter.
     */
    fun requestLocationPermission(activity: BaseActivity) {
        PermissionRequest
            .create().permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).showRationale(true)
            .rationale(
                PermissionRationale(
                    activity.getString(R.string.permisson_location),
                    activity.getString(R.string.permisson_location_msg)
                )
            )
            .listener(object : PermissionListener() {
                override fun onGranted(requestCode: Int) {
                    view?.onLocationPermissionGranted()
                }
            })
            .request()
    }

    /**
     * An empty number skips the request entirely, with no feedback. Once CALL_PHONE is granted the
     * confirmation dialog opens, and the call itself starts only from that dialog's call button.
     */
    fun requestCallPermission(activity: BaseActivity, mobile: String) {
        if (TextHelper.isNotEmpty(mobile)) {
            PermissionRequest
                .create().permissions(
                    Manifest.permission.CALL_PHONE
                ).showRationale(true)
                .rationale(
                    PermissionRationale(
                        activity.getString(R.string.permisson_call),
                        activity.getString(R.string.permisson_call_msg)
                    )
                )
                .listener(object : PermissionListener() {
                    override fun onGranted(requestCode: Int) {
                        showPhoneDialog(activity, mobile)
                    }
                })
                .request()
        }
    }

    /**
     * The dialog caps the reason at 50 characters. An empty entry shows a toast and sends nothing.
     * Otherwise the text goes out with data.dutyLimitId through submitDutyConfirm, whose observer
     * ignores both outcomes, so this flow does not refresh the screen.
     */
    fun showApplyInputDialog(context: BaseActivity, data: LawyerDutyApplyTipBean) {
        InputDialog.show(
            context, context.supportFragmentManager,
            "申请", data.tip,
            editHint = "请输入申请理由（必填）", maxLength = 50,
            onConfirm = {
                if (TextHelper.isNotEmpty(it)) {
                    submitDutyConfirm(buildDutyLimitContentParams(data.dutyLimitId, it.toString()))
                } else {
                    context.showToast("请输入申请理由")
                }
            }
        )
    }

    /**
     * auditStatus 2 shows the rejection, with data.tip inserted into an HTML-coloured message. 1
     * shows the approval text with a success icon. Any other value, including 0 or an unknown
     * code, shows the waiting text with a warning icon. Every branch is built with cancelable =
     * false and, on confirm, sends data.applyId to confirmAuditResult through
     * submitWithRefreshSimple.
     */
    fun showAuditResultDialog(context: BaseActivity, data: LawyerDutyApplyTipBean) {
        if (data.auditStatus == 2) {
            ConfirmDialog.show(
                context, context.supportFragmentManager,
                "审批被拒绝",
                message = "<font color=\"#666666\">审批意见：</font><font color=\"#222222\">${data.tip}</font>",
                cancelable = false, onConfirm = {
                    submitWithRefreshSimple(buildIdParams(data.applyId))
                }
            )
        } else {
            val msg = if (data.auditStatus == 1) "值班申请已通过" else "申请还未审批，请等待"
            val icon = if (data.auditStatus == 1) R.drawable.icon_dialog_success else R.drawable.icon_dialog_warning
            ConfirmDialog.show(
                context, context.supportFragmentManager,
                msg,
                iconResId = icon,
                cancelable = false, onConfirm = {
                    submitWithRefreshSimple(buildIdParams(data.applyId))
                }
            )
        }
    }

    /**
     * The tip may arrive as null and is passed on unchanged to showApplyTip. Failures are dropped,
     * so the view gets no call at all when this request fails.
     */
    fun loadApplyTip() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getDutyApplyTip(),
            object : BaseObserver<LawyerDutyApplyTipBean>(context, true, true) {
                override fun onError(e: ApiException) {

                }
                override fun onSuccess(data: LawyerDutyApplyTipBean?) {
                    view?.showApplyTip(data)
                }
            }
        )
    }

    /**
     * Same flow as loadApplyTip, but against getDutyApplyDetail and delivering to showApplyDetail;
     * failures are dropped here as well.
     */
    fun loadApplyTipDetail() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getDutyApplyDetail(),
            object : BaseObserver<LawyerDutyApplyTipBean>(context, true, true) {
                override fun onError(e: ApiException) {

                }
                override fun onSuccess(data: LawyerDutyApplyTipBean?) {
                    view?.showApplyDetail(data)
                }
            }
        )
    }

    /**
     * Neither callback reaches the view, so this method gives the caller no signal that the
     * application succeeded or failed.
     */
    fun submitDutyConfirm(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).applyDutyLimit(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                }
            }
        )
    }

    /**
     * Passes false as the third BaseObserver argument. Failures go to showError with both code and
     * message, so the view can branch on the code. The success data is handed to
     * showDutyChangeResult as returned.
     */
    fun submitDutyChange(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).changeDuty(params),
            object : BaseObserver<Any>(context, true, false) {
                override fun onError(e: ApiException) {
                    view?.showError(
                        e.code,
                        e.errorMessage
                    )
                }

                override fun onSuccess(data: Any?) {
                    view?.showDutyChangeResult(data)
                }
            }
        )
    }

    /**
     * operateType is not sent to the server; it is only echoed back through onSubmitStatusChanged
     * so the view knows which action finished. A failure calls onRequestFailed without it.
     */
    fun submitDutyInfoAction(params: HashMap<String, Any>, operateType: Int) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).updateDutyInfo(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onRequestFailed()
                }

                override fun onSuccess(data: Any?) {
                    view?.onSubmitStatusChanged(operateType)
                }
            }
        )
    }

    /**
     * dutySignIn takes no parameters. Failures are forwarded with code and message, as in
     * submitDutyChange.
     */
    fun submitCheckIn() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).dutySignIn(),
            object : BaseObserver<Any>(context, true, false) {
                override fun onError(e: ApiException) {
                    view?.showError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.showCheckInResult(data)
                }
            }
        )
    }

    /**
     * Shares the insertCourtNotice endpoint with submitAndRefreshCount. The two differ only in the
     * view callback: reloadReminderStatus here, onListRefreshed there. Failures are dropped.
     */
    fun submitReminderUpdate(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).insertCourtNotice(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.reloadReminderStatus()
                }
            }
        )
    }

    /**
     * This calls deleteSchedule and, like submitReminderUpdate and submitAndReloadReminder, reloads
     * the reminder status on success. Errors are ignored.
     */
    fun submitReminderFlag(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).deleteSchedule(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: Any?) {
                    view?.reloadReminderStatus()
                }
            }
        )
    }

    /**
     * The ssid passes through WifiUtils.removeQuotes, while the bssid is stored unchanged.
     */
    fun buildWifiParams(ssid: String, bssid: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["ssid"] = WifiUtils.removeQuotes(ssid)
        params["bssid"] = bssid
        return params
    }

    /**
     * The four filter ids use the string "-1" to mean no filter and are left out when they equal
     * it. Example: dutyStatusId "-1", positionId "3", postId "-1" and deptId "7" yield pageNum,
     * pageSize, dataType, positionId and deptId. The comparison is exact, so an empty string is
     * still sent.
     */
    fun buildDutyQueryParams(
        pageNum: Int,
        pageSize: Int,
        dataType: Int,
        dutyStatusId: String,
        positionId: String,
        postId: String,
        deptId: String
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["dataType"] = dataType
        if (dutyStatusId != "-1") {
            params["dutyStatusId"] = dutyStatusId
        }
        if (positionId != "-1") {
            params["positionId"] = positionId
        }
        if (postId != "-1") {
            params["postId"] = postId
        }
        if (deptId != "-1") {
            params["deptId"] = deptId
        }
        return params
    }

    /**
     * Calls getCustomerInvitationInfo with an empty map. getInvitationInfo hits the same endpoint
     * with caller parameters but reports to different view methods, showCaseInfo and the
     * message-only showError, so the two are not interchangeable.
     */
    fun loadCustomerInvitationInfo() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getCustomerInvitationInfo(HashMap()),
            object :
                BaseObserver<CustomerInvitationInfoBean>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.showInvitationInfoError(e.errorMessage)
                }

                override fun onSuccess(data: CustomerInvitationInfoBean?) {
                    view?.showInvitationInfo(data)
                }
            }
        )
    }

    /**
     * isShowLoading becomes the third BaseObserver argument. Errors reach the view through the
     * single-argument showError overload, without the code.
     */
    fun getInvitationInfo(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getCustomerInvitationInfo(params),
            object : BaseObserver<CustomerInvitationInfoBean>(context, true, isShowLoading) {
                override fun onError(e: ApiException) {
                    view?.showError(e.errorMessage)
                }

                override fun onSuccess(data: CustomerInvitationInfoBean?) {
                    view?.showCaseInfo(data)
                }
            }
        )
    }

    /**
     * On success the raw response goes to finishWithResult. Failures are dropped, so a failed
     * confirmation leaves the screen unchanged.
     */
    fun confirmAmount(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).confirmAmount(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.finishWithResult(data)
                }
            }
        )
    }

    /**
     * A successful approval asks the view to reloadDetails; failures are ignored.
     */
    fun confirmApproval(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).confirmApproval(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.reloadDetails()
                }
            }
        )
    }

    /**
     * isShowLoading is used twice: as the third BaseObserver argument and as a value echoed to
     * showInvitationDetail. The view therefore receives the same flag the request was made with.
     * The other loaders that take the flag do the same.
     */
    fun loadCustomerInvitationDetail(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getCustomerInvitationDetail(params),
            object : BaseObserver<CustomerInvitationInfoBean>(context, true, isShowLoading) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: CustomerInvitationInfoBean?) {
                    view?.showInvitationDetail(data, isShowLoading)
                }
            }
        )
    }

    /**
     * Passes false as the third BaseObserver argument and forwards failures to showError with code
     * and message.
     */
    fun loadRejectMatter(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).rejectMatter(params),
            object : BaseObserver<RejectMatterBean>(context, true, false) {
                override fun onError(e: ApiException) {
                    view?.showError(
                        e.code,
                        e.errorMessage
                    )
                }

                override fun onSuccess(data: RejectMatterBean?) {
                    view?.showRejectMatter(data)
                }
            }
        )
    }

    /**
     * Failures are dropped; the flag is echoed to showInvitationList, as in
     * loadCustomerInvitationDetail.
     */
    fun loadCustomerInvitations(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getCustomerInvitationList(params),
            object : BaseObserver<CustomerInvitationListBean>(context, true, isShowLoading) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: CustomerInvitationListBean?) {
                    view?.showInvitationList(data, isShowLoading)
                }
            }
        )
    }

    /**
     * A successful closeDuty call triggers onDutyChanged; failures are dropped.
     */
    fun submitAndClose(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).closeDuty(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.onDutyChanged()
                }
            }
        )
    }

    /**
     * Mirrors submitDutyChange against updateDuty: failures go to showError with the code, and
     * success data goes to showDutyUpdated.
     */
    fun submitAndUpdate(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).updateDuty(params),
            object : BaseObserver<Any>(context, true, false) {
                override fun onError(e: ApiException) {
                    view?.showError(
                        e.code,
                        e.errorMessage
                    )
                }

                override fun onSuccess(data: Any?) {
                    view?.showDutyUpdated(data)
                }
            }
        )
    }

    /**
     * Only customerInvitationId, quotedStatus, matterSuccessful and the four matterClose-prefixed
     * keys are always sent. Those four keys carry matterFirstCategory, matterSecondCategory,
     * matterValueKey and remarks under new names.
     */
    fun buildMatterCloseParams(
        customerInvitationId: Int, quotedStatus: Int, quotedAmount: String,
        matterSuccessful: String, matterAmount: String, contractAmount: String,
        receivedAmount: String, finalAmount: String,
        finalAmountTime: String, payType: String,
        matterFailureReason: String,
        matterFirstCategory: String, matterSecondCategory: String,
        matterValueKey: String, remarks: String,
        riskLevel: String, riskCategory: String,
        proxyMethod: String, proxyProgram: List<*>?,
        proxySource: String
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["customerInvitationId"] = customerInvitationId

        params["quotedStatus"] = quotedStatus
        params["matterCloseMatterFirstCategory"] = matterFirstCategory
        params["matterCloseMatterSecondCategory"] = matterSecondCategory
        params["matterCloseMatterKey"] = matterValueKey
        params["matterCloseRemarks"] = remarks

        // When matterSuccessful is "0", the risk and proxy fields are always included, with
        // proxyProgram added only if non-null since the map holds no nulls. For any other value
        // these fields are dropped even when the caller filled them.
        if (matterSuccessful == "0") {
            params["riskLevel"] = riskLevel
            params["riskCategory"] = riskCategory
            params["proxyMethod"] = proxyMethod
            if (proxyProgram != null) {
                params["proxyProgram"] = proxyProgram
            }
            params["proxySource"] = proxySource
        }

        // quotedAmount needs both quotedStatus 0 and a non-empty string. With quotedStatus 1, a
        // typed amount is discarded.
        if (quotedStatus == 0 && TextHelper.isNotEmpty(quotedAmount)) {
            params["quotedAmount"] = quotedAmount
        }

        params["matterSuccessful"] = matterSuccessful
        // The same matterSuccessful test splits the amount fields. "0" keeps each non-empty amount
        // and the pay type; any other value keeps only a non-empty matterFailureReason. Example:
        // matterSuccessful "1" with matterAmount "500" and reason "x" sends matterFailureReason
        // but no matterAmount.
        if (matterSuccessful == "0") {
            if (TextHelper.isNotEmpty(matterAmount)) {
                params["matterAmount"] = matterAmount
            }
            if (TextHelper.isNotEmpty(contractAmount)) {
                params["contractAmount"] = contractAmount
            }
            if (TextHelper.isNotEmpty(receivedAmount)) {
                params["receivedAmount"] = receivedAmount
            }
            if (TextHelper.isNotEmpty(finalAmount)) {
                params["finalAmount"] = finalAmount
            }
            if (TextHelper.isNotEmpty(finalAmountTime)) {
                // finalAmountTime is expected as a bare date and gets midnight appended, so
                // "yyyy-MM-dd" becomes "yyyy-MM-dd 00:00:00".
                params["finalAmountTime"] = "$finalAmountTime 00:00:00"
            }
            if (TextHelper.isNotEmpty(payType)) {
                params["payType"] = payType
            }
        } else {
            if (TextHelper.isNotEmpty(matterFailureReason)) {
                params["matterFailureReason"] = matterFailureReason
            }
        }
        return params
    }

    /**
     * queryType is sent under requestFlag and dutyType under matterSuccessful, so the parameter
     * names do not match the keys. Both are always present; empty begin and end times are dropped.
     */
    fun buildPagedParams(pageNum: Int, pageSize: Int, beginTime: String, endTime: String, queryType: Int, dutyType: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["requestFlag"] = queryType
        params["matterSuccessful"] = dutyType
        if (TextHelper.isNotEmpty(beginTime)) {
            params["beginTime"] = beginTime
        }
        if (TextHelper.isNotEmpty(endTime)) {
            params["endTime"] = endTime
        }
        return params
    }

    /**
     * Unlike buildPagedParams, both times are put even when they are empty.
     */
    fun buildDateRangeParams(beginTime: String, endTime: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["beginTime"] = beginTime
        params["endTime"] = endTime
        return params
    }

    /**
     * requestFlag is sent as statisPageReqFlag. A dutyType of -1 is dropped, as in
     * buildStatisParams, which uses the same dutyStatisType key.
     */
    fun buildStatsParams(pageNum: Int, pageSize: Int, dataType: Int, requestFlag: Int, dutyType: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["dataType"] = dataType
        params["statisPageReqFlag"] = requestFlag
        if (dutyType != -1) {
            params["dutyStatisType"] = dutyType
        }
        return params
    }

    /**
     * Calls insertCourtNotice and then onListRefreshed; failures are dropped.
     */
    fun submitAndRefreshCount(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).insertCourtNotice(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.onListRefreshed()
                }
            }
        )
    }

    /**
     * mode is not sent; it is only echoed to onAuditChanged so the view knows which audit action
     * completed. Failures carry code and message to showError.
     */
    fun submitAndNotify(params: HashMap<String, Any>, mode: Int) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitDutyAudit(params),
            object : BaseObserver<Any>(context, true, false) {
                override fun onError(e: ApiException) {
                    view?.showError(
                        e.code,
                        e.errorMessage
                    )
                }

                override fun onSuccess(data: Any?) {
                    view?.onAuditChanged(mode)
                }
            }
        )
    }

    /**
     * Calls deleteCourtNotice and then reloadReminderStatus. submitAndRefreshList calls the same
     * endpoint and differs only by calling onListRefreshed.
     */
    fun submitAndReloadReminder(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).deleteCourtNotice(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.reloadReminderStatus()
                }
            }
        )
    }

    fun submitAndRefreshList(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).deleteCourtNotice(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.onListRefreshed()
                }
            }
        )
    }

    /**
     * Failures are forwarded with code and message. Success goes to showSuccess, the same view
     * method submitDutyRecord uses, so the view gets both results through one entry point.
     */
    fun submitDutyApplication(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitDutyApplication(params),
            object : BaseObserver<Any>(context, true, false) {
                override fun onError(e: ApiException) {
                    view?.showError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.showSuccess(data)
                }
            }
        )
    }

    /**
     * Unlike submitDutyApplication, failures here are dropped, and true is passed as the third
     * BaseObserver argument.
     */
    fun submitDutyRecord(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitDutyRecord(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.showSuccess(data)
                }
            }
        )
    }

    /**
     * This loader passes false as the second BaseObserver argument, as do loadBooleanStatus,
     * checkBooleanStatus, loadScheduleType, loadReminderStatus, loadDutyLawyerQueryType and
     * submitWithLoadingNotice. The loaders that take a params map and isShowLoading pass true
     * instead.
     */
    fun loadLawCaseTypes() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getLawCaseTypes(),
            object : BaseObserver<LawCaseTypeBean>(context, false, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: LawCaseTypeBean?) {
                    view?.showLawCaseTypes(data)
                }
            }
        )
    }

    fun loadDutyClockLogs(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getDutyClockLogs(params),
            object : BaseObserver<DutyClockLogListBean>(context, true, isShowLoading) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: DutyClockLogListBean?) {
                    view?.showClockLogList(data, isShowLoading)
                }
            }
        )
    }

    /**
     * The getDutyFlag result is a nullable Boolean passed straight to showBooleanStatus, so the
     * view must handle null apart from false. Both BaseObserver flags are false here, and failures
     * are dropped.
     */
    fun loadBooleanStatus() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getDutyFlag(),
            object : BaseObserver<Boolean>(context, false, false) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: Boolean?) {
                    view?.showBooleanStatus(data)
                }
            }
        )
    }

    /**
     * Same shape as loadBooleanStatus, but against getCheckFlag and delivering to showCheckStatus.
     */
    fun checkBooleanStatus() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getCheckFlag(),
            object : BaseObserver<Boolean>(context, false, false) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: Boolean?) {
                    view?.showCheckStatus(data)
                }
            }
        )
    }

    /**
     * Schedule types go to showScheduleType; failures are dropped.
     */
    fun loadScheduleType() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getScheduleTypes(),
            object : BaseObserver<ScheduleType>(context, false, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: ScheduleType?) {
                    view?.showScheduleType(data)
                }
            }
        )
    }

    /**
     * A failure is reported through onReminderLoadFailed, so a failed reminder load still reaches
     * the view. The submit methods that call reloadReminderStatus on success pair with this
     * loader.
     */
    fun loadReminderStatus() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getReminderStatus(),
            object : BaseObserver<ReminderStatusBean>(context, false, true) {
                override fun onError(e: ApiException) {
                    view?.onReminderLoadFailed()
                }

                override fun onSuccess(data: ReminderStatusBean?) {
                    view?.showReminderStatus(data)
                }
            }
        )
    }

    /**
     * loadLawyerScheduleSummaries and loadLawyerSchedules hit the same getLawyerSchedules endpoint
     * with caller parameters. They differ only in delivering to showDutySummaries or showDutyList,
     * so the choice of method decides which part of the view is updated.
     */
    fun loadLawyerScheduleSummaries(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getLawyerSchedules(params),
            object : BaseObserver<List<LawyerScheduleBean>>(context, true, isShowLoading) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: List<LawyerScheduleBean>?) {
                    view?.showDutySummaries(data, isShowLoading)
                }
            }
        )
    }

    /**
     * Same request as loadLawyerScheduleSummaries; this one feeds showDutyList.
     */
    fun loadLawyerSchedules(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getLawyerSchedules(params),
            object : BaseObserver<List<LawyerScheduleBean>>(context, true, isShowLoading) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: List<LawyerScheduleBean>?) {
                    view?.showDutyList(data, isShowLoading)
                }
            }
        )
    }

    /**
     * Failures go to onDeptScheduleFailed and success to showDeptSchedule.
     */
    fun loadDeptSchedule(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getDeptLawyerSchedule(params),
            object : BaseObserver<DeptLawyerSchedule>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onDeptScheduleFailed()
                }

                override fun onSuccess(data: DeptLawyerSchedule?) {
                    view?.showDeptSchedule(data)
                }
            }
        )
    }

    /**
     * Calls confirmAuditResult with no view callback on either outcome. Its caller in this class
     * is showAuditResultDialog.
     */
    fun submitWithRefreshSimple(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).confirmAuditResult(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                }
            }
        )
    }

    /**
     * notifyLawyers is sent, and both outcomes are ignored.
     */
    fun submitScheduleSubmitParams(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).notifyLawyers(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                }
            }
        )
    }

    /**
     * submitWithErrorHandling and submitAndRefresh both post to submitDutyClock and call
     * onSubmitDone on success. This one passes false as the third BaseObserver argument and sends
     * failures to showSubmitError with code and message. submitAndRefresh passes true and drops
     * failures.
     */
    fun submitWithErrorHandling(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitDutyClock(params),
            object : BaseObserver<Any>(context, true, false) {
                override fun onError(e: ApiException) {
                    view?.showSubmitError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onSubmitDone()
                }
            }
        )
    }

    fun submitAndRefresh(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitDutyClock(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.onSubmitDone()
                }
            }
        )
    }

    /**
     * The wheel lists the beans' values in data order and opens on the entry equal to the field's
     * current text, or on the first entry when the text is empty or unmatched. On confirm the
     * chosen value is written into text, and the listener gets that bean's key and dicts. Example:
     * values A, B, C with text "B" open at index 1; scrolling to C and confirming sets text to "C"
     * and reports C's key.
     */
    fun showLoopViewOptionPicker(
        activity: BaseActivity,
        title: String,
        text: TextView,
        data: List<KeyValueBean>,
        listener: OptionSelectListener?
    ) {
        val optionsItems = toValueList(data)
        val time = if (TextHelper.isEmpty(text.text.toString())) {
            ""
        } else {
            text.text.toString()
        }
        NiceDialog.init()
            .setLayoutId(R.layout.common_list_loopview)
            .setConvertListener(object : ViewConvertListener() {
                // selectedIndex starts at the position the wheel opens on, so confirming without
                // scrolling reports that entry instead of nothing.
                private var selectedIndex = indexOfValue(optionsItems, time)

                override fun convertView(holder: ViewHolder, dv: BaseNiceDialog) {
                    val titleText =
                        holder.convertView.findViewById<TextView>(R.id.common_list_title)
                    val loopView: LoopView =
                        holder.convertView.findViewById(R.id.common_loop_list)

                    with(titleText) {
                        setText(title)
                    }
                    with(loopView) {
                        setNotLoop()
                        setTextSize(16f)
                        setItemsVisibleCount(9)
                        setLineSpacingMultiplier(1f)
                        setOuterTextColor(ContextCompat.getColor(context, R.color.color_A3A5AB))
                        setCenterTextColor(ContextCompat.getColor(context, R.color.color_3370FF))
                        // 设置原始数据
                        setItems(optionsItems)
                        setInitPosition(indexOfValue(optionsItems, time))
                        setCurrentPosition(indexOfValue(optionsItems, time))
                        setListener { index -> selectedIndex = index }
                    }
                    holder.setOnClickListener(R.id.common_btn_cancel) {
                        dv.dismiss()
                    }
                    holder.setOnClickListener(R.id.common_btn_comfim) {
                        // The bounds check covers an empty data list, where the fallback index 0
                        // is out of range. The dialog then only dismisses, and the text stays
                        // unchanged.
                        if (selectedIndex in data.indices) {
                            text.text = optionsItems[selectedIndex]
                            listener?.onOptionSelected(data[selectedIndex].key, data[selectedIndex].dicts)
                        }
                        dv.dismiss()
                    }
                }
            })
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setAnimStyle(R.style.center_dialog_style)
            .show(activity.supportFragmentManager)
    }

    /**
     * The beans in data are updated in place: each bean's isChecked is set from a key match and
     * stays changed after the dialog closes, by confirm or by cancel. The confirm button reports
     * the selected bean's key and value, or hands back the original key and value when nothing is
     * selected.
     */
    fun showRadioValuePicker(
        activity: BaseActivity,
        title: String,
        key: String,
        value: String,
        data: List<KeyValueBean>,
        listener: ValueSelectListener
    ) {
        NiceDialog.init()
            .setLayoutId(R.layout.common_list_radio)
            .setConvertListener(object : ViewConvertListener() {
                private var selectedIndex = -1

                override fun convertView(holder: ViewHolder, dv: BaseNiceDialog) {
                    holder.setText(R.id.common_list_title, title)
                    val rlv = holder.getView<RecyclerView>(R.id.common_radio_container)
                    rlv.layoutManager = LinearLayoutManager(context)
                    val radioAdapter = RadioValueListAdapter()
                    rlv.adapter = radioAdapter
                    // Every bean whose key equals key is checked, but selectedIndex ends on the
                    // last such bean. If no bean matches, selectedIndex stays -1.
                    for (i in data.indices) {
                        data[i].isChecked = data[i].key == key
                        if (data[i].isChecked) {
                            selectedIndex = i
                        }
                    }
                    radioAdapter.setNewData(data)
                    // A tap first unchecks and redraws the previous selection, then checks and
                    // redraws the tapped row. With unique keys, one row stays checked, and tapping
                    // the current row leaves it checked.
                    radioAdapter.setOnItemClickListener { _, _, position ->
                        if (position in data.indices) {
                            if (selectedIndex in data.indices) {
                                data[selectedIndex].isChecked = false
                                radioAdapter.notifyItemChanged(selectedIndex)
                            }
                            selectedIndex = position
                            data[position].isChecked = true
                            radioAdapter.notifyItemChanged(position)
                        }
                    }
                    holder.setOnClickListener(R.id.common_btn_cancel) { dv.dismiss() }
                    holder.setOnClickListener(R.id.common_btn_comfim) {
                        // Example: with bean keys "1" and "2" and key "3", nothing is checked, so
                        // confirming without a tap returns "3" and the passed value unchanged.
                        if (selectedIndex in data.indices) {
                            listener.onValueSelected(data[selectedIndex].key, data[selectedIndex].value)
                        } else {
                            listener.onValueSelected(key, value)
                        }
                        dv.dismiss()
                    }
                }
            })
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setAnimStyle(R.style.center_dialog_style)
            .show(activity.supportFragmentManager)
    }

    /**
     * The initial checks come from list, matched against each bean's key. Each tap toggles both
     * the key in selectedKeys and the bean's isChecked. On confirm the result is built from
     * isChecked in data order, not from selectedKeys. As in showRadioValuePicker, the beans keep
     * their toggled state after cancel.
     */
    fun showMultipleChoosePicker(
        activity: BaseActivity,
        title: String,
        list: List<String>?,
        agentLevelName: String,
        data: List<KeyValueBean>,
        listener: MultiChoiceListener?
    ) {
        var defaultValues: List<String> = ArrayList()
        if (TextHelper.isNotEmpty(agentLevelName)) {
            defaultValues = TextHelper.splitToList(agentLevelName, "、") as List<String>
        }
        // selectedKeys is a separate copy, so toggling never changes the caller's list. A null
        // list starts with nothing checked.
        val selectedKeys = ArrayList<String>()
        if (list != null) {
            selectedKeys.addAll(list)
        }
        NiceDialog.init()
            .setLayoutId(R.layout.common_list_radio)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dv: BaseNiceDialog) {
                    holder.setText(R.id.common_list_title, title)
                    val rlv = holder.getView<RecyclerView>(R.id.common_radio_container)
                    rlv.layoutManager = LinearLayoutManager(context)
                    val selectionAdapter = SelectionListAdapter()
                    rlv.adapter = selectionAdapter
                    for (item in data) {
                        item.isChecked = selectedKeys.contains(item.key)
                    }
                    selectionAdapter.setNewData(data)
                    selectionAdapter.setOnItemClickListener { _, _, position ->
                        if (position in data.indices) {
                            val item = data[position]
                            if (selectedKeys.contains(item.key)) {
                                selectedKeys.remove(item.key)
                                item.isChecked = false
                            } else {
                                selectedKeys.add(item.key)
                                item.isChecked = true
                            }
                            selectionAdapter.notifyItemChanged(position)
                        }
                    }
                    holder.setOnClickListener(R.id.common_btn_cancel) {
                        dv.dismiss()
                    }
                    holder.setOnClickListener(R.id.common_btn_comfim) {
                        val keys: MutableList<String> = ArrayList()
                        val selections: MutableList<String> = ArrayList()
                        // Example: with bean keys a, b, c and list [c, x], c starts checked.
                        // Tapping a and confirming reports keys [a, c] with their values; x
                        // matches no bean and is never reported.
                        for (item in data) {
                            if (item.isChecked) {
                                keys.add(item.key)
                                selections.add(item.value)
                            }
                        }
                        listener?.onChoicesSelected(keys, selections)
                        dv.dismiss()
                    }
                }
            })
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setAnimStyle(R.style.center_dialog_style)
            .show(activity.supportFragmentManager)
    }

    /**
     * Failures of submitScheduleNotice go to onLoadFailed, and success data goes to
     * showScheduleSubmitted.
     */
    fun submitWithLoadingNotice(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitScheduleNotice(params),
            object : BaseObserver<Any>(context, false, true) {
                override fun onError(e: ApiException) {
                    view?.onLoadFailed()
                }

                override fun onSuccess(data: Any?) {
                    view?.showScheduleSubmitted(data)
                }
            }
        )
    }

    /**
     * Every selected date goes into scheduleDates as its ISO text plus "T00:00:00". The begin and
     * end date-times use only the first date, so selectCalendar must not be empty. Time arguments
     * are HH:mm and get ":00" appended. Example: two dates with beginTime "09:00" give two
     * scheduleDates entries and a beginTime of the first date followed by " 09:00:00".
     */
    fun buildScheduleParams(
        selectCalendar: List<LocalDate>,
        beginTime: String,
        endTime: String,
        fullDayFlag: String,
        morningScheduleType: String?,
        morningBeginTime: String,
        morningEndTime: String,
        morningRemark: String,
        afternoonScheduleType: String?,
        afternoonBeginTime: String,
        afternoonEndTime: String,
        afternoonRemark: String,
        scheduleType: String?,
        remark: String,
        lawCaseId: Int,
        morningLawCaseId: Int,
        afternoonLawCaseId: Int
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        val scheduleDates = ArrayList<String>()
        for (date in selectCalendar) {
            scheduleDates.add("${date}T00:00:00")
        }
        params["scheduleDates"] = scheduleDates
        params["fullDayFlag"] = fullDayFlag
        // fullDayFlag "0" sends one scheduleType with a single beginTime and endTime. Any other
        // value sends separate morning and afternoon blocks and ignores the single-slot arguments.
        if (fullDayFlag == "0") {
            // A null type is sent as an empty string. The remark is included whenever the type is
            // not "0", so a null type still carries a non-empty remark. The law case id is sent
            // only for type "1" with a non-zero id.
            params["scheduleType"] = scheduleType ?: ""
            params["beginTime"] = "${selectCalendar[0]} $beginTime:00"
            params["endTime"] = "${selectCalendar[0]} $endTime:00"
            if (scheduleType != "0" && TextHelper.isNotEmpty(remark)) {
                params["remark"] = remark
            }
            if (scheduleType == "1" && lawCaseId != 0) {
                params["lawCaseId"] = lawCaseId
            }
        } else {
            // Each half-day follows the same rules as the single slot, using its own type, times,
            // remark and law case id.
            params["morningScheduleType"] = morningScheduleType ?: ""
            params["morningBeginTime"] = "${selectCalendar[0]} $morningBeginTime:00"
            params["morningEndTime"] = "${selectCalendar[0]} $morningEndTime:00"
            if (morningScheduleType != "0" && TextHelper.isNotEmpty(morningRemark)) {
                params["morningRemark"] = morningRemark
            }
            if (morningScheduleType == "1" && morningLawCaseId != 0) {
                params["morningLawCaseId"] = morningLawCaseId
            }
            params["afternoonScheduleType"] = afternoonScheduleType ?: ""
            params["afternoonBeginTime"] = "${selectCalendar[0]} $afternoonBeginTime:00"
            params["afternoonEndTime"] = "${selectCalendar[0]} $afternoonEndTime:00"
            if (afternoonScheduleType != "0" && TextHelper.isNotEmpty(afternoonRemark)) {
                params["afternoonRemark"] = afternoonRemark
            }
            if (afternoonScheduleType == "1" && afternoonLawCaseId != 0) {
                params["afternoonLawCaseId"] = afternoonLawCaseId
            }
        }
        return params
    }

    /**
     * Mirrors buildScheduleParams for a single day given as a string. scheduleTime goes into
     * scheduleDates with "T00:00:00" appended and is also the date part of every begin and end
     * time, so it should be yyyy-MM-dd, like LocalDate's text form. An id of 0 is left out; any
     * other id is sent.
     */
    fun buildScheduleSubmitParams(
        id: Int,
        scheduleTime: String,
        beginTime: String,
        endTime: String,
        fullDayFlag: String,
        morningScheduleType: String?,
        morningBeginTime: String,
        morningEndTime: String,
        morningRemark: String,
        afternoonScheduleType: String?,
        afternoonBeginTime: String,
        afternoonEndTime: String,
        afternoonRemark: String,
        scheduleType: String?,
        remark: String,
        lawCaseId: Int,
        morningLawCaseId: Int,
        afternoonLawCaseId: Int
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (id != 0) {
            params["id"] = id
        }
        val scheduleDates = ArrayList<String>()
        scheduleDates.add("${scheduleTime}T00:00:00")
        params["scheduleDates"] = scheduleDates
        params["fullDayFlag"] = fullDayFlag
        if (fullDayFlag == "0") {
            params["scheduleType"] = scheduleType ?: ""
            params["beginTime"] = "$scheduleTime $beginTime:00"
            params["endTime"] = "$scheduleTime $endTime:00"
            if (scheduleType != "0" && TextHelper.isNotEmpty(remark)) {
                params["remark"] = remark
            }
            if (scheduleType == "1" && lawCaseId != 0) {
                params["lawCaseId"] = lawCaseId
            }
        } else {
            params["morningScheduleType"] = morningScheduleType ?: ""
            params["morningBeginTime"] = "$scheduleTime $morningBeginTime:00"
            params["morningEndTime"] = "$scheduleTime $morningEndTime:00"
            if (morningScheduleType != "0" && TextHelper.isNotEmpty(morningRemark)) {
                params["morningRemark"] = morningRemark
            }
            if (morningScheduleType == "1" && morningLawCaseId != 0) {
                params["morningLawCaseId"] = morningLawCaseId
            }
            params["afternoonScheduleType"] = afternoonScheduleType ?: ""
            params["afternoonBeginTime"] = "$scheduleTime $afternoonBeginTime:00"
            params["afternoonEndTime"] = "$scheduleTime $afternoonEndTime:00"
            if (afternoonScheduleType != "0" && TextHelper.isNotEmpty(afternoonRemark)) {
                params["afternoonRemark"] = afternoonRemark
            }
            if (afternoonScheduleType == "1" && afternoonLawCaseId != 0) {
                params["afternoonLawCaseId"] = afternoonLawCaseId
            }
        }
        return params
    }

    /**
     * The getAppMenus result goes to showList with the loading flag echoed; failures are dropped.
     */
    fun loadAppMenus(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getAppMenus(params),
            object : BaseObserver<List<AppMenuBean>>(context, true, isShowLoading) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: List<AppMenuBean>?) {
                    view?.showList(data, isShowLoading)
                }
            }
        )
    }

    /**
     * Duty lawyers go to showDutyLawyers with the flag echoed; failures are dropped.
     */
    fun loadDutyLawyers(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getDutyLawyers(params),
            object : BaseObserver<DutyLawyersBean>(context, true, isShowLoading) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: DutyLawyersBean?) {
                    view?.showDutyLawyers(data, isShowLoading)
                }
            }
        )
    }

    /**
     * Here isShowLoading is only echoed to showDutyLawyerQueryType. The observer is always built
     * with false and true, whatever the flag's value.
     */
    fun loadDutyLawyerQueryType(isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java).getDutyLawyerQueryTypes(),
            object : BaseObserver<DutyLawyerQueryTypeBean>(context, false, true) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: DutyLawyerQueryTypeBean?) {
                    view?.showDutyLawyerQueryType(data, isShowLoading)
                }
            }
        )
    }

    /**
     * The duty info list goes to showDutyInfoList with the flag echoed; failures are dropped.
     */
    fun loadDutyInfoList(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getLawyerDutyInfoList(params),
            object : BaseObserver<List<LawyerDutyInfo>>(context, true, isShowLoading) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: List<LawyerDutyInfo>?) {
                    view?.showDutyInfoList(data, isShowLoading)
                }
            }
        )
    }

    /**
     * Categories load with fixed flags and no parameters, and are handed to showCategories;
     * failures are dropped.
     */
    fun loadCategories() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getCategoryList(),
            object : BaseObserver<List<CategoryList>>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: List<CategoryList>?) {
                    view?.showCategories(data)
                }
            }
        )
    }

    /**
     * The approval list goes to showApprovalDutyList with the flag echoed; failures are dropped.
     */
    fun loadApprovalDutyList(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getApprovalDutyList(params),

            object : BaseObserver<ApprovalDutyListBean>(context, true, isShowLoading) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: ApprovalDutyListBean?) {
                    view?.showApprovalDutyList(data, isShowLoading)
                }
            }
        )
    }

    /**
     * Statistics go to showDutyStats with the flag echoed; failures are dropped.
     */
    fun loadDutyStats(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getDutyStats(params),

            object : BaseObserver<LawyerDutyStatsInfo>(context, true, isShowLoading) {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(data: LawyerDutyStatsInfo?) {
                    view?.showDutyStats(data, isShowLoading)
                }
            }
        )
    }

    /**
     * queryType is sent under auditStatusParam; the paging values are sent as given.
     */
    fun buildApprovalQueryParams(
        pageNum: Int,
        pageSize: Int,
        queryType: Int
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["auditStatusParam"] = queryType
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return params
    }

    /**
     * Both values are put as given, empty strings included.
     */
    fun buildScheduleTypeParams(scheduleTime: String, scheduleType: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["scheduleTime"] = scheduleTime
        params["scheduleType"] = scheduleType
        return params
    }
}
