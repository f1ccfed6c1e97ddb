/*
 * Lists the callbacks LawyerDutyPresenter calls on duty, schedule and booking screens. Every
 * function has an empty body, so a screen overrides only what it needs. Many names are overloaded
 * by parameter list, such as showError, showDutyList, showList, showInvitationList,
 * showClockLogList, showDutyLawyers and showApprovalDutyList. Each overload is a separate
 * function, so a screen must override the exact signature that is called.
 */
package contract

import com.cyvevo.lawyer.bean.AppMenuBean
import com.cyvevo.lawyer.bean.ApprovalDutyListBean
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.CustomerInvitationListBean
import com.cyvevo.lawyer.bean.DeptLawyerSchedule
import com.cyvevo.lawyer.bean.DutyClockLogListBean
import com.cyvevo.lawyer.bean.DutyLawyerQueryTypeBean
import com.cyvevo.lawyer.bean.DutyLawyersBean
import com.cyvevo.lawyer.bean.LawCaseTypeBean
import com.cyvevo.lawyer.bean.LawyerDutyApplyTipBean
import com.cyvevo.lawyer.bean.LawyerDutyInfo
import com.cyvevo.lawyer.bean.LawyerDutyStatsInfo
import com.cyvevo.lawyer.bean.LawyerScheduleBean
import com.cyvevo.lawyer.bean.RejectMatterBean
import com.cyvevo.lawyer.bean.ReminderStatusBean
import com.cyvevo.lawyer.bean.ScheduleType
import mvp.BaseView

/**
 * View of com.cyvevo.lawyer.presenters.LawyerDutyPresenter: the callbacks that presenter calls. Each
 * screen implements the ones it needs; the others do nothing.
 */
interface LawyerDutyView : BaseView {
    // booking details (BookingCaseDetailsActivity)
    fun showCaseInfo(data: CustomerInvitationInfoBean?) {}
    /**
     * The single-argument form; the overload taking a code and a message is a different callback.
     */
    fun showError(errorMessage: String?) {}
    fun finishWithResult(data: Any?) {}
    fun reloadDetails() {}

    /**
     * The two-argument showError; overriding the one-argument form does not catch calls to this
     * one.
     */
    fun showError(code: String?, errorMessage: String?) {}
    fun showSubmitError(code: String?, errorMessage: String?) {}
    fun onLocationPermissionGranted() {}
    fun showApplyTip(data: LawyerDutyApplyTipBean?) {}
    fun showApplyDetail(data: LawyerDutyApplyTipBean?) {}
    fun showDutyChangeResult(data: Any?) {}
    fun onRequestFailed() {}
    fun onSubmitStatusChanged(operateType: Int) {}
    fun showCheckInResult(data: Any?) {}
    fun reloadReminderStatus() {}
    fun showInvitationInfoError(errorMessage: String?) {}
    fun showInvitationInfo(data: CustomerInvitationInfoBean?) {}
    /**
     * isShowLoading is passed with the data, as in the other list and detail callbacks that take
     * it.
     */
    fun showInvitationDetail(data: CustomerInvitationInfoBean?, isShowLoading: Boolean) {}
    fun showRejectMatter(data: RejectMatterBean?) {}
    /**
     * The two-argument form; the single-argument showInvitationList is a different callback.
     */
    fun showInvitationList(data: CustomerInvitationListBean?, isShowLoading: Boolean) {}
    fun onDutyChanged() {}
    fun showDutyUpdated(data: Any?) {}
    fun onListRefreshed() {}
    fun onAuditChanged(mode: Int) {}
    fun showSuccess(data: Any?) {}
    fun showLawCaseTypes(data: LawCaseTypeBean?) {}
    fun showClockLogList(data: DutyClockLogListBean?, isShowLoading: Boolean) {}
    /**
     * Both Boolean? callbacks may receive null as well as true or false.
     */
    fun showBooleanStatus(data: Boolean?) {}
    fun showCheckStatus(data: Boolean?) {}
    fun showScheduleType(data: ScheduleType?) {}
    fun onReminderLoadFailed() {}
    fun showReminderStatus(data: ReminderStatusBean?) {}
    fun showDutySummaries(data: List<LawyerScheduleBean>?, isShowLoading: Boolean) {}
    /**
     * Takes a typed List plus isShowLoading; the showDutyList(List<*>?) overload is a different
     * callback.
     */
    fun showDutyList(data: List<LawyerScheduleBean>?, isShowLoading: Boolean) {}
    fun onDeptScheduleFailed() {}
    fun showDeptSchedule(data: DeptLawyerSchedule?) {}
    fun onSubmitDone() {}
    fun onLoadFailed() {}
    fun showScheduleSubmitted(data: Any?) {}
    /**
     * Takes a typed AppMenuBean list plus isShowLoading, unlike showList(List<*>?).
     */
    fun showList(data: List<AppMenuBean>?, isShowLoading: Boolean) {}
    fun showDutyLawyers(data: DutyLawyersBean?, isShowLoading: Boolean) {}
    fun showDutyLawyerQueryType(data: DutyLawyerQueryTypeBean?, isShowLoading: Boolean) {}
    fun showDutyInfoList(data: List<LawyerDutyInfo>?, isShowLoading: Boolean) {}
    fun showCategories(data: List<CategoryList>?) {}
    fun showApprovalDutyList(data: ApprovalDutyListBean?, isShowLoading: Boolean) {}
    fun showDutyStats(data: LawyerDutyStatsInfo?, isShowLoading: Boolean) {}

    // its observers and permission callbacks (presenters/*Callback.kt)
    fun onApprovalDutyListError() {}
    /**
     * The single-argument overload; the form with isShowLoading is a different callback.
     */
    fun showApprovalDutyList(data: ApprovalDutyListBean?) {}
    fun onClockLogListError() {}
    fun showClockLogList(data: DutyClockLogListBean?) {}
    /**
     * Takes a code and a message, while the other error callbacks in this group take no arguments.
     */
    fun showDutyLawyersError(code: String?, errorMessage: String?) {}
    fun showDutyLawyers(data: DutyLawyersBean?) {}
    fun onDutyListFailed() {}
    /**
     * The element type is unchecked here, so an override must cast the items.
     */
    fun showDutyList(list: List<*>?) {}
    /**
     * Takes the same payload type as showDutyList but is a separate callback.
     */
    fun showSilentDutyList(list: List<*>?) {}
    fun onInvitationListError() {}
    fun showInvitationList(data: CustomerInvitationListBean?) {}
    fun showItems(list: List<*>?) {}
    /**
     * The untyped list overload; the typed form with isShowLoading is a different callback.
     */
    fun showList(list: List<*>?) {}
    fun onStatsFailed() {}
    /**
     * Takes the stats without an isShowLoading flag, unlike showDutyStats.
     */
    fun showStats(info: LawyerDutyStatsInfo?) {}
}
