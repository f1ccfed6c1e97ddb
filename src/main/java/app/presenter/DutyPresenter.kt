/*
 * Turns screen actions into server requests and hands the answers back to the duty, schedule and
 * client-booking screens. The public *Params methods build the request maps. Each load or submit
 * method then picks one LawyerApi call and passes it to send, which runs it under ApiRequester's
 * tracking for this presenter and routes success or error to view callbacks. Each callback is
 * reached through a null-safe call on view, so when view is null at that moment the result is
 * dropped. The picker methods make no request: they check a picked time against the day part, or a
 * date against the 31-day limit, before writing it into the given TextView.
 */
package app.presenter

import android.Manifest
import android.content.Context
import android.widget.TextView
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.DutyView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AppMenuBean
import com.cyvevo.lawyer.bean.ApprovalDutyListBean
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.CustomerInvitationListBean
import com.cyvevo.lawyer.bean.DeptLawyerSchedule
import com.cyvevo.lawyer.bean.DutyClockLogListBean
import com.cyvevo.lawyer.bean.DutyLawyerQueryTypeBean
import com.cyvevo.lawyer.bean.DutyLawyersBean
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
import io.reactivex.Observable
import mvp.BasePresenter
import permission.PermissionListener
import permission.PermissionRationale
import permission.PermissionRequest
import util.DateUtils2
import util.TextHelper
import util.ToastUtil
import util.ViewUtils
import util.WifiUtils
import java.util.Calendar
import java.util.Date

/**
 * Presenter of the duty, schedule and client-booking screens (DutyView). Each load sends one
 * tracked LawyerApi request and hands the result to the view callbacks the screens implement; the
 * request maps are built by the *Params methods.
 */
class DutyPresenter(context: Context, view: DutyView) : BasePresenter<DutyView>(context, view) {

    /**
     * Builds the LawyerApi service from RetrofitClient's instance on every call, since the
     * presenter keeps no field for it, so each request method calls api() afresh.
     */
    private fun api() = RetrofitClient.getInstance().create(LawyerApi::class.java)

    /**
     * Common path of every request method: T is the result type the observer expects, and
     * showLoading and showToast go straight to BaseObserver. onError defaults to an empty lambda,
     * so callers that pass only onSuccess leave failure handling entirely to BaseObserver and its
     * optional toast.
     */
    private fun <T> send(
        request: Observable<*>, showLoading: Boolean, showToast: Boolean,
        onError: (ResponseThrowable) -> Unit = {}, onSuccess: (T?) -> Unit
    ) {
        // executeAndTrack is given this presenter, which ties the request to it inside
        // ApiRequester; the anonymous observer adds no logic of its own and only forwards the
        // result or the ResponseThrowable to the two lambdas.
        ApiRequester.getInstance().executeAndTrack(this, request, object : BaseObserver<T>(context, showLoading, showToast) {
            override fun onRequestSuccess(result: T?) {
                onSuccess(result)
            }

            override fun onRequestError(e: ResponseThrowable) {
                onError(e)
            }
        })
    }

    // ---- request maps

    fun idParams(id: Int): HashMap<String, Any> = hashMapOf("id" to id)

    /**
     * Returns exactly what idParams returns, so 7 gives {id=7}; callers may use either name.
     */
    fun buildIdParams(id: Int): HashMap<String, Any> = idParams(id)

    fun dateRangeParams(beginTime: String, endTime: String): HashMap<String, Any> =
        hashMapOf("beginTime" to beginTime, "endTime" to endTime)

    /**
     * A parentId of 0 yields an empty map, so no parentId key is sent at all; 5 gives
     * {parentId=5}.
     */
    fun parentIdParams(parentId: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (parentId != 0) {
            params["parentId"] = parentId
        }
        return params
    }

    fun pageParams(id: Int, pageNum: Int, pageSize: Int): HashMap<String, Any> =
        hashMapOf("id" to id, "pageNum" to pageNum, "pageSize" to pageSize)

    /**
     * The CharSequence, for example an EditText's text, is turned into a String so the map holds
     * plain text rather than the editable object.
     */
    fun lateReasonParams(id: Int, lateReason: CharSequence): HashMap<String, Any> =
        hashMapOf("id" to id, "lateReason" to lateReason.toString())

    /** A missing coordinate is left out. */
    fun clockLocationParams(id: Int, type: Int, longitude: Double?, latitude: Double?, deviceId: String?): HashMap<String, Any> {
        // deviceId is always present, as an empty string when null, while each coordinate is added
        // only when known. For example, (3, 1, null, 30.5, null) gives {id=3, type=1, deviceId="",
        // latitude=30.5}.
        val params: HashMap<String, Any> = hashMapOf("id" to id, "type" to type, "deviceId" to (deviceId ?: ""))
        if (longitude != null) params["longitude"] = longitude
        if (latitude != null) params["latitude"] = latitude
        return params
    }

    /**
     * The SSID is passed through WifiUtils.removeQuotes before sending, the BSSID goes as given,
     * and a null deviceId becomes an empty string, as in clockLocationParams.
     */
    fun wifiClockParams(id: Int, type: Int, ssid: String, bssid: String, deviceId: String?): HashMap<String, Any> =
        hashMapOf("id" to id, "type" to type, "ssid" to WifiUtils.removeQuotes(ssid), "bssid" to bssid, "deviceId" to (deviceId ?: ""))

    /**
     * Same SSID and BSSID handling as wifiClockParams, but without id, type or device, for
     * reporting what the device sees.
     */
    fun wifiParams(ssid: String, bssid: String): HashMap<String, Any> =
        hashMapOf("ssid" to WifiUtils.removeQuotes(ssid), "bssid" to bssid)

    /** A lawType of -1 leaves dutyStatisType out. */
    fun statsParams(dataType: Int, lawType: Int): HashMap<String, Any> {
        // dataType is always sent. For example, (2, -1) gives {dataType=2} and (2, 3) gives
        // {dataType=2, dutyStatisType=3}.
        val params: HashMap<String, Any> = hashMapOf("dataType" to dataType)
        if (lawType != -1) params["dutyStatisType"] = lawType
        return params
    }

    /**
     * Applies the same -1 rule for lawType as statsParams, and adds paging plus the
     * statisPageReqFlag taken from reqFlag, which is always sent.
     */
    fun statsListParams(pageNum: Int, pageSize: Int, dataType: Int, reqFlag: Int, lawType: Int): HashMap<String, Any> {
        val params: HashMap<String, Any> = hashMapOf(
            "pageNum" to pageNum, "pageSize" to pageSize, "dataType" to dataType, "statisPageReqFlag" to reqFlag
        )
        if (lawType != -1) params["dutyStatisType"] = lawType
        return params
    }

    /** A filter of "-1" is left out. */
    fun dutyListParams(
        pageNum: Int, pageSize: Int, dataType: Int,
        dutyStatusId: String, positionId: String, postId: String, deptId: String
    ): HashMap<String, Any> {
        // The filters are compared as strings, so only the exact text "-1" drops a key. For
        // example, (1, 20, 0, "-1", "4", "-1", "9") gives pageNum, pageSize and dataType plus
        // positionId=4 and deptId=9.
        val params: HashMap<String, Any> = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize, "dataType" to dataType)
        if (dutyStatusId != "-1") params["dutyStatus"] = dutyStatusId
        if (positionId != "-1") params["positionId"] = positionId
        if (postId != "-1") params["postId"] = postId
        if (deptId != "-1") params["deptId"] = deptId
        return params
    }

    fun userIdsParams(userIds: List<Int>): HashMap<String, Any> = hashMapOf("userIds" to userIds)

    fun positionParams(position: Int): HashMap<String, Any> = hashMapOf("position" to position)

    fun dateTypeParams(dateType: Int): HashMap<String, Any> = hashMapOf("dateType" to dateType)

    /**
     * The type argument is sent under the key auditStatusParam, next to the paging values.
     */
    fun auditListParams(pageNum: Int, pageSize: Int, type: Int): HashMap<String, Any> =
        hashMapOf("auditStatusParam" to type, "pageNum" to pageNum, "pageSize" to pageSize)

    /** An empty opinion is left out. */
    fun auditParams(id: Int, auditStatus: Int, auditContent: CharSequence): HashMap<String, Any> {
        val params: HashMap<String, Any> = hashMapOf("id" to id, "auditStatus" to auditStatus)
        // id and auditStatus are always sent; the opinion is added only when TextHelper.isNotEmpty
        // accepts its String form.
        if (TextHelper.isNotEmpty(auditContent.toString())) params["auditContent"] = auditContent.toString()
        return params
    }

    fun scheduleQueryParams(scheduleTime: String, scheduleType: String): HashMap<String, Any> =
        hashMapOf("scheduleTime" to scheduleTime, "scheduleType" to scheduleType)

    fun rejectParams(id: Int, reason: CharSequence): HashMap<String, Any> =
        hashMapOf("id" to id, "reason" to reason.toString())

    /** Empty times and a status or type of -1 are left out. */
    fun listParams(pageNum: Int, pageSize: Int, beginTime: String, endTime: String, status: Int, type: Int): HashMap<String, Any> {
        // Paging is always sent. For example, (1, 10, "", end, -1, 2) gives pageNum=1,
        // pageSize=10, endTime=end and type=2, with beginTime and status left out.
        val params: HashMap<String, Any> = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize)
        if (TextHelper.isNotEmpty(beginTime)) params["beginTime"] = beginTime
        if (TextHelper.isNotEmpty(endTime)) params["endTime"] = endTime
        if (status != -1) params["status"] = status
        if (type != -1) params["type"] = type
        return params
    }

    // ---- clock-in

    /** Granted location starts the screen's location updates (onLocationPermissionGranted). */
    fun requestLocationPermission(activity: BaseActivity) {
        // Asks for both fine and coarse location, with a rationale built from the app's string
        // resources. Only onGranted is overridden, so a refusal reaches no view callback from
        // here.
        PermissionRequest.create()
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .showRationale(true)
            .rationale(PermissionRationale(activity.getString(R.string.permisson_location), activity.getString(R.string.permisson_location_msg)))
            .listener(object : PermissionListener() {
                override fun onGranted(requestCode: Int) {
                    view?.onLocationPermissionGranted()
                }
            })
            .request()
    }

    fun loadDutyInfoList(params: HashMap<String, Any>, showLoading: Boolean) {
        // Only success reaches the view. A failure is handled by BaseObserver alone, with its
        // toast shown since showToast is true.
        send<List<LawyerDutyInfo>>(api().getLawyerDutyInfoList(params), showLoading, true) { view?.showDutyInfoList(it) }
    }

    /** Clock-in by office Wi-Fi; an error code goes to onWifiClockInFailed (706 retries by location). */
    fun clockInByWifi(params: HashMap<String, Any>) {
        // Loading is shown but the observer's toast is off, so the error code and message reach
        // the screen only through onWifiClockInFailed, which decides the next step.
        send<Any>(api().updateDutyStatusNew(params), true, false, { view?.onWifiClockInFailed(it.code, it.errorMessage) }) { view?.onClockedIn() }
    }

    /** Clock-in by location. */
    fun clockInByLocation(params: HashMap<String, Any>) {
        // Same endpoint and flags as clockInByWifi; the two differ only in the failure callback.
        // The kind of clock-in is carried by the map, for example one built by clockLocationParams
        // or wifiClockParams.
        send<Any>(api().updateDutyStatusNew(params), true, false, { view?.onLocationClockInFailed(it.code, it.errorMessage) }) { view?.onClockedIn() }
    }

    /** The late reason is stored, then the clock-in goes on (onLateReasonSaved). */
    fun saveLateReason(params: HashMap<String, Any>) {
        send<Any>(api().addLateReason(params), true, true) { view?.onLateReasonSaved() }
    }

    /** Reports the Wi-Fi the device sees after a failed Wi-Fi clock-in. */
    fun reportWifi(params: HashMap<String, Any>) {
        // No loading, no toast and an empty success block: the report is sent and its outcome is
        // not passed to the view.
        send<Any>(api().saveWifi(params), false, false) {}
    }

    fun loadClockLog(params: HashMap<String, Any>, showLoading: Boolean) {
        // onRequestFinished is called on both paths, and before the records on success, so the
        // screen's finish step runs whether or not the request succeeds.
        send<DutyClockLogListBean>(api().getLawyerDutyClockLogList(params), showLoading, true, { view?.onRequestFinished() }) {
            view?.onRequestFinished()
            view?.showClockRecords(it)
        }
    }

    // ---- duty applications

    fun loadApplyTip() {
        // Quiet fetch with no loading and no toast; a failure reaches no view callback, and the
        // result goes only to handleApplyTip.
        send<LawyerDutyApplyTipBean>(api().lawyerDutyApplyTip(), false, false) { view?.handleApplyTip(it) }
    }

    /** The check made before clocking in or adding a schedule. */
    fun loadLatestApplyTip() {
        // Shows loading and error toasts, unlike loadApplyTip. The same result goes to three view
        // callbacks in this order: showApplyResult, handleApplyTipWithCreate,
        // onLatestApplyTipLoaded.
        send<LawyerDutyApplyTipBean>(api().lawyerDutyPreCalibration(), true, true) {
            view?.showApplyResult(it)
            view?.handleApplyTipWithCreate(it)
            view?.onLatestApplyTipLoaded(it)
        }
    }

    /** The answer to the last application; confirming marks it read. */
    fun showApplyAuditDialog(activity: BaseActivity, data: LawyerDutyApplyTipBean) {
        // auditStatus 2 and 1 pick their own titles, and any other value gets the still-pending
        // title. Only status 1 also gets the success icon; every other status shows the warning
        // icon.
        val title = when (data.auditStatus) {
            2 -> "审批被拒绝"
            1 -> "值班申请已通过"
            else -> "申请还未审批，请等待"
        }
        // The dialog has no cancel button and cancelable is false, so confirming is the path it
        // offers; confirming sends submitApplyTipRead with the application's applyId.
        ConfirmDialog.show(
            activity, activity.supportFragmentManager, title,
            message = data.tip,
            iconResId = if (data.auditStatus == 1) R.drawable.icon_dialog_success else R.drawable.icon_dialog_warning,
            showCancel = false, cancelable = false,
            onConfirm = { submitApplyTipRead(idParams(data.applyId)) }
        )
    }

    /** Asks for the reason of a duty application and sends it. */
    fun showReasonDialog(activity: BaseActivity, data: LawyerDutyApplyTipBean) {
        // Input is capped at 50 characters. An empty reason only shows a toast through the
        // activity and sends nothing; a non-empty one goes to submitDutyApply with the limit's
        // dutyLimitId and the text as content.
        InputDialog.show(
            activity, activity.supportFragmentManager, "申请", data.tip,
            editHint = "请输入申请理由（必填）", maxLength = 50,
            onConfirm = {
                if (TextHelper.isNotEmpty(it)) {
                    submitDutyApply(hashMapOf("dutyLimitId" to data.dutyLimitId, "content" to it.toString()))
                } else {
                    activity.showToast("请输入申请理由")
                }
            }
        )
    }

    fun submitDutyApply(params: HashMap<String, Any>) {
        // The success toast is shown from here with the presenter's context rather than through a
        // view callback.
        send<Any>(api().lawyerDutyApply(params), true, true) { ToastUtil.showToast(context, "申请已提交") }
    }

    fun submitApplyTipRead(params: HashMap<String, Any>) {
        // No loading indicator, but BaseObserver may show its error toast; success needs no view
        // update.
        send<Any>(api().reportLawyerDutyApplyTip(params), false, true) {}
    }

    fun loadApprovalDutyList(params: HashMap<String, Any>, showLoading: Boolean) {
        // finishLoading runs only on failure; on success the list goes to showApprovalList alone.
        send<ApprovalDutyListBean>(api().lawyerDutyApplyList(params), showLoading, true, { view?.finishLoading() }) {
            view?.showApprovalList(it)
        }
    }

    /** Approves or rejects; the item leaves the pending list. */
    fun saveAndRefresh(params: HashMap<String, Any>, dutyId: Int) {
        // dutyId comes from the caller rather than the response, and removeItem receives it only
        // after the server accepts the approval or rejection.
        send<Any>(api().updateLawyerDutyApply(params), true, true) { view?.removeItem(dutyId) }
    }

    // ---- menus

    /** The "txzb" entry shows only when the user's menu holds it. */
    fun loadMenuList(params: HashMap<String, Any>, showLoading: Boolean) {
        // A failure hides the entry without a toast. On success the menu list is copied into a
        // mutable list and passed to updateTxzbVisibility, and a null result passes null on.
        send<List<AppMenuBean>>(api().getAppMenu(params), showLoading, false, { view?.hideTxzbEntry() }) {
            view?.updateTxzbVisibility(it?.toMutableList())
        }
    }

    // ---- schedules

    fun loadDutyByMonth(params: HashMap<String, Any>, showLoading: Boolean) {
        // Three loaders share getLawyerSchedule and differ in which callback gets the list:
        // calendar marks here, the day's schedules with showEmptyState on failure in
        // loadSchedules, and the unchanged list in loadScheduleList.
        send<List<LawyerScheduleBean>>(api().getLawyerSchedule(params), showLoading, true) { view?.showCalendarMarks(it?.toMutableList()) }
    }

    fun loadSchedules(params: HashMap<String, Any>, showLoading: Boolean) {
        send<List<LawyerScheduleBean>>(api().getLawyerSchedule(params), showLoading, true, { view?.showEmptyState() }) {
            view?.showSchedules(it?.toMutableList())
        }
    }

    fun loadScheduleList(params: HashMap<String, Any>, showDialog: Boolean) {
        send<List<LawyerScheduleBean>>(api().getLawyerSchedule(params), showDialog, true) { view?.onScheduleListLoaded(it) }
    }

    fun loadScheduleType() {
        // The type list goes to three view callbacks in this order, each receiving the same object
        // or null.
        send<ScheduleType>(api().getScheduleType(), false, true) {
            view?.onScheduleTypes(it)
            view?.onScheduleTypeLoaded(it)
            view?.showScheduleType(it)
        }
    }

    fun createLawyerSchedule(params: Map<String, Any>, showDialog: Boolean) {
        // params is copied into a new HashMap because the API call takes a HashMap while callers
        // may pass any Map; the caller's map is left as it was.
        send<Any>(api().saveLawyerSchedule(HashMap(params)), showDialog, true, { view?.onLoadingFinished() }) { view?.onSaveSuccess(it) }
    }

    /** Saves an edited day: one block for a full day, or a morning and an afternoon block. */
    fun updateSchedule(
        id: Int, scheduleType: String?, morningScheduleType: String?, afternoonScheduleType: String?, fullDayFlag: String,
        scheduleDate: String, scheduleEndDate: String, beginTime: String, endTime: String,
        afternoonBeginTime: String, afternoonEndTime: String, morningBeginTime: String, morningEndTime: String,
        lawCaseId: Int, morningLawCaseId: Int, afternoonLawCaseId: Int,
        remark: String, morningRemark: String, afternoonRemark: String
    ) {
        // scheduleDate is normalised to yyyy-MM-dd, and every time below is that day plus the
        // HH:mm value plus ":00". For example, day D and beginTime 09:30 give "D 09:30:00".
        val day = DateUtils2.convertDateFormat(scheduleDate, "yyyy-MM-dd")
        // id, fullDayFlag and scheduleTime, the day at 00:00:00, are sent in both branches.
        val params: HashMap<String, Any> = hashMapOf("id" to id, "scheduleTime" to "$day 00:00:00", "fullDayFlag" to fullDayFlag)
        // A flag of "0" sends a single block from beginTime to endTime. Any other value sends
        // separate morning and afternoon blocks, each with its own type, times, remark and case.
        if (fullDayFlag == "0") {
            params["scheduleType"] = scheduleType ?: ""
            params["beginTime"] = "$day $beginTime:00"
            params["endTime"] = "$day $endTime:00"
            // The remark is sent only when the type is not "0" and the text is non-empty, and
            // lawCaseId only for type "1" with a non-zero id. A null type still sends an empty
            // scheduleType and, not being "0", lets the remark through.
            if (scheduleType != "0" && TextHelper.isNotEmpty(remark)) params["remark"] = remark
            if (scheduleType == "1" && lawCaseId != 0) params["lawCaseId"] = lawCaseId
        } else {
            params["morningScheduleType"] = morningScheduleType ?: ""
            params["morningBeginTime"] = "$day $morningBeginTime:00"
            params["morningEndTime"] = "$day $morningEndTime:00"
            // The same remark and case rules apply to each half. For example, a morning of type
            // "1", case 12 and remark r sends morningScheduleType=1, morningRemark=r and
            // morningLawCaseId=12.
            if (morningScheduleType != "0" && TextHelper.isNotEmpty(morningRemark)) params["morningRemark"] = morningRemark
            if (morningScheduleType == "1" && morningLawCaseId != 0) params["morningLawCaseId"] = morningLawCaseId
            params["afternoonScheduleType"] = afternoonScheduleType ?: ""
            params["afternoonBeginTime"] = "$day $afternoonBeginTime:00"
            params["afternoonEndTime"] = "$day $afternoonEndTime:00"
            if (afternoonScheduleType != "0" && TextHelper.isNotEmpty(afternoonRemark)) params["afternoonRemark"] = afternoonRemark
            if (afternoonScheduleType == "1" && afternoonLawCaseId != 0) params["afternoonLawCaseId"] = afternoonLawCaseId
        }
        // Same endpoint as createLawyerSchedule but with no loading shown, and a failure is
        // reported through onUpdateFailed.
        send<Any>(api().saveLawyerSchedule(params), false, true, { view?.onUpdateFailed() }) { view?.onUpdateSuccess(it) }
    }

    fun loadDeptSchedule(params: HashMap<String, Any>) {
        send<DeptLawyerSchedule>(api().getDeptLawyerSchedule(params), true, true, { view?.showLoadError() }) { view?.showDeptSchedule(it) }
    }

    // ---- lawyer pool, reminders and statistics

    fun loadDutyStats(params: HashMap<String, Any>, showLoading: Boolean) {
        // Success feeds both showDutyStats and onDutyStatsInfo in this order; a failure calls only
        // showDutyStatsError.
        send<LawyerDutyStatsInfo>(api().getLawyerDutyStatsInfo(params), showLoading, true, { view?.showDutyStatsError() }) {
            view?.showDutyStats(it)
            view?.onDutyStatsInfo(it)
        }
    }

    fun loadDutyQueryType(isFromFilter: Boolean) {
        // isFromFilter both turns the loading indicator on and is passed to the view with the
        // result, so the screen can tell the two kinds of call apart.
        send<DutyLawyerQueryTypeBean>(api().getDutyLawyerQueryTypeNew(), isFromFilter, true) { view?.onDutyQueryType(it, isFromFilter) }
    }

    fun loadReminderStatus() {
        send<ReminderStatusBean>(api().getReminderStatus(), false, false) { view?.onReminderStatus(it) }
    }

    fun loadDutyLawyers(params: HashMap<String, Any>, showLoading: Boolean) {
        // A failure passes the server's code and message to onError; success feeds
        // showDutyLawyers, then onDutyLawyers.
        send<DutyLawyersBean>(api().getDutyLawyers(params), showLoading, true, { view?.onError(it.code, it.errorMessage) }) {
            view?.showDutyLawyers(it)
            view?.onDutyLawyers(it)
        }
    }

    /** SMS to the lawyers who have not reported today's duty. */
    fun remindTodayUnreported(params: HashMap<String, Any>) {
        send<Any>(api().reminderTodayUnDutyLawyerNew(params), true, true) { view?.onSendSmsSuccess() }
    }

    /** SMS to the lawyers who have not reported tomorrow's duty. */
    fun remindTomorrowUnreported(params: HashMap<String, Any>) {
        send<Any>(api().reminderTomorrowUnDutyLawyerNew(params), true, true) { view?.onSendSmsSuccess() }
    }

    /** SMS to the lawyers on duty who have not clocked in. */
    fun remindUnclocked(params: HashMap<String, Any>) {
        send<Any>(api().reminderUnClockLawyer(params), true, true) { view?.onSendSmsSuccess() }
    }

    /**
     * Uses the same endpoints as remindTodayUnreported and remindTomorrowUnreported; only the
     * success callback differs. Whether every lawyer or a selection is reminded is carried by the
     * params map, for example one built by userIdsParams.
     */
    fun remindSelectedTodayUnreported(params: HashMap<String, Any>) {
        send<Any>(api().reminderTodayUnDutyLawyerNew(params), true, true) { view?.onRemindSelectedSuccess() }
    }

    fun remindSelectedTomorrowUnreported(params: HashMap<String, Any>) {
        send<Any>(api().reminderTomorrowUnDutyLawyerNew(params), true, true) { view?.onRemindSelectedSuccess() }
    }

    // ---- client booking

    /** The invitation assigned to the logged-in lawyer (none sent: the server picks the current one). */
    fun loadInvitationInfo() {
        // Compared with loadInvitationDetail, this call shows no loading and no toast, and it
        // reports failure through onLoadFailed with the message only.
        send<CustomerInvitationInfoBean>(api().getCustomerInvitationInfo(HashMap()), false, false, { view?.onLoadFailed(it.errorMessage) }) {
            view?.onInvitationInfo(it)
        }
    }

    /** Whether the new-lawyer guide was shown already. */
    fun loadFlag() {
        // The view gets the inverse of the server flag: true only when the answer is exactly
        // false. A null answer gives false, the same as true.
        send<Boolean>(api().getNewLawyerGuideShown(), false, false) { view?.onSteerCheck(it == false) }
    }

    /** Whether the "remind the dispatcher" panel shows. */
    fun loadSwitchStatus() {
        // The Boolean, which may be null, goes to onPanelEightVisible unchanged; failures reach no
        // view callback.
        send<Boolean>(api().canRemindMainDispatcherStatus(), false, false) { view?.onPanelEightVisible(it) }
    }

    /** Accepts the talk. */
    fun submitAudit(params: HashMap<String, Any>, id: Int) {
        // The caller's id is echoed to onIdAction after success. The toast is off, so failures
        // reach the screen only through onError with code and message.
        send<Any>(api().acceptMatter(params), true, false, { view?.onError(it.code, it.errorMessage) }) { view?.onIdAction(id) }
    }

    /** The lawyer goes on after the negotiator's feedback. */
    fun submitDutyAction(params: HashMap<String, Any>) {
        // lawyerNextStep is also the lawyer path of submitEndTalk. Here errors go to onError with
        // the toast off; there they are left to BaseObserver's toast.
        send<Any>(api().lawyerNextStep(params), true, false, { view?.onError(it.code, it.errorMessage) }) { view?.onDone(it) }
    }

    /** One invitation, by id. */
    fun loadInvitationDetail(id: Int) {
        send<CustomerInvitationInfoBean>(api().getCustomerInvitationInfo(idParams(id)), true, true) { view?.onInvitationInfo(it) }
    }

    /** Ends the talk: the negotiator closes the matter, the lawyer takes the next step and is released. */
    fun submitEndTalk(params: HashMap<String, Any>, negotiator: Boolean) {
        // negotiator picks the endpoint, and both paths report success through onDone with the
        // response.
        val request = if (negotiator) api().negotiatorCloseMatter(params) else api().lawyerNextStep(params)
        send<Any>(request, true, true) { view?.onDone(it) }
    }

    /** The talk topics (the customer-service questions and answers). */
    fun loadTopics(params: HashMap<String, Any>) {
        send<com.cyvevo.lawyer.bean.QuestionListBean>(api().getQuestionList(params), true, true) { view?.onTopics(it) }
    }

    fun submitRejectMatter(params: HashMap<String, Any>) {
        // The toast is off, so errors go to onError with their code; the response bean goes to
        // onRejectMatter.
        send<RejectMatterBean>(api().rejectMatterCompatibility(params), true, false, { view?.onError(it.code, it.errorMessage) }) {
            view?.onRejectMatter(it)
        }
    }

    fun loadInvitationList(params: HashMap<String, Any>, showLoading: Boolean) {
        // As in loadClockLog, onRequestFinished runs on both failure and success, and before the
        // list is shown.
        send<CustomerInvitationListBean>(api().selectCustomerInvitationList(params), showLoading, true, { view?.onRequestFinished() }) {
            view?.onRequestFinished()
            view?.onCustomerInvitationList(it)
        }
    }

    // ---- pickers

    /**
     * Start of a day part: "0" full day (up to 11:59 for a morning start), "1" morning (up to 11:59),
     * "2" afternoon (from 12:00). An empty field starts at 09:00 or 12:00.
     */
    fun showStartTimePicker(context: Context, dayType: String, text: TextView) {
        // Day types "0" and "1" share the morning rule. Any other value, including "2", takes the
        // afternoon rule and a 12:00 default.
        val morning = dayType == "0" || dayType == "1"
        showTimePicker(context, text, if (morning) "09:00" else "12:00") { time ->
            if (morning && DateUtils2.compareTimes(time, "11:59") == 1) {
                ToastUtil.showToast(context, "开始时间不能大于12:00")
            } else if (!morning && DateUtils2.compareTimes(time, "12:00") == -1) {
                ToastUtil.showToast(context, "开始时间不能小于12:00")
            } else {
                text.text = time
            }
        }
    }

    /** End of a day part: "1" morning ends by 12:00; "0" and "2" end after 12:00. */
    fun showEndTimePicker(context: Context, dayType: String, text: TextView) {
        // "0" and "2" share the afternoon rule with an 18:30 default; any other value uses the
        // morning rule with a 12:00 default.
        val afterNoon = dayType == "0" || dayType == "2"
        showTimePicker(context, text, if (afterNoon) "18:30" else "12:00") { time ->
            if (afterNoon && DateUtils2.compareTimes(time, "12:00") != 1) {
                ToastUtil.showToast(context, "结束时间不能小于12:00")
            } else if (!afterNoon && DateUtils2.compareTimes(time, "12:00") == 1) {
                ToastUtil.showToast(context, "结束时间不能大于12:00")
            } else {
                text.text = time
            }
        }
    }

    private fun showTimePicker(context: Context, text: TextView, defaultTime: String, onPicked: (String) -> Unit) {
        // The picker opens at the field's current text, or at the default when the field is empty.
        // That text must be HH:mm, because it is joined with today's date and ":00" and parsed as
        // a full date-time.
        val time = text.text.toString().ifEmpty { defaultTime }
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils2.parseDateTime("${DateUtils2.formatDate(Date(), "yyyy-MM-dd")} $time:00")
        // Only hours and minutes show, the fourth and fifth of the year, month, day, hour, minute
        // and second flags. The picked Date goes back to onPicked as HH:mm, and onPicked does the
        // range check.
        TimePickerBuilder(context) { date, _ -> onPicked(DateUtils2.formatDate(date, "HH:mm")) }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleText("选择时间")
            .setSubmitColor(ViewUtils.getColor(context, R.color.color_3370FF))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_A3A5AB))
            .setDate(calendar)
            .build()
            .show()
    }

    /** A day from today up to 31 days ahead, written yyyy-MM-dd. */
    fun showDatePicker(context: Context, text: TextView) {
        val selected = Calendar.getInstance()
        // The default and the start of the range both come from DateUtils2.getServerTime, and the
        // range's end is ten years on; so the 31-day limit is checked only after a date is picked.
        selected.time = DateUtils2.getServerTime()
        val end = Calendar.getInstance()
        end.time = DateUtils2.getServerTime()
        end.add(Calendar.YEAR, 10)
        // An empty field or the placeholder text keeps the default; any other text is parsed as
        // yyyy-MM-dd and becomes the preselected day.
        if (TextHelper.isNotEmpty(text.text.toString()) && text.text.toString().trim() != "请选择") {
            selected.time = DateUtils2.parseDate(text.text.toString(), "yyyy-MM-dd")
        }
        // A date past the limit only shows a toast and leaves the field unchanged; an accepted
        // date is written back as yyyy-MM-dd.
        TimePickerBuilder(context) { date, _ ->
            if (DateUtils2.isBeyond31Days(date)) {
                ToastUtil.showToast(context, "不能超过今天之后的 31 天")
            } else {
                text.text = DateUtils2.formatDate(date, "yyyy-MM-dd")
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleText("选择日期")
            .setRangDate(Calendar.getInstance().apply { time = DateUtils2.getServerTime() }, end)
            .setDate(selected)
            .build()
            .show()
    }
}
