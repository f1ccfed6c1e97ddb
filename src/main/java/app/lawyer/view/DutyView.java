/*
 * Gathers every callback the duty, schedule, approval, department, lawyer-pool and client-booking
 * screens can receive, each with an empty default body. Because all of them belong to one type,
 * any implementing screen may be sent any of them. A call the screen did not override does
 * nothing, so a result sent to the wrong screen is dropped without an error.
 */
package app.lawyer.view;

import com.cyvevo.lawyer.bean.AppMenuBean;
import com.cyvevo.lawyer.bean.ApprovalDutyListBean;
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean;
import com.cyvevo.lawyer.bean.CustomerInvitationListBean;
import com.cyvevo.lawyer.bean.DeptLawyerSchedule;
import com.cyvevo.lawyer.bean.DutyClockLogListBean;
import com.cyvevo.lawyer.bean.DutyLawyerQueryTypeBean;
import com.cyvevo.lawyer.bean.DutyLawyersBean;
import com.cyvevo.lawyer.bean.LawyerDutyApplyTipBean;
import com.cyvevo.lawyer.bean.LawyerDutyInfo;
import com.cyvevo.lawyer.bean.LawyerDutyStatsInfo;
import com.cyvevo.lawyer.bean.LawyerScheduleBean;
import com.cyvevo.lawyer.bean.RejectMatterBean;
import com.cyvevo.lawyer.bean.ReminderStatusBean;
import com.cyvevo.lawyer.bean.ScheduleType;

import java.util.List;

import mvp.BaseView;

/**
 * View of DutyPresenter: the duty, schedule and client-booking screens. Each screen implements
 * the callbacks it needs; the others do nothing.
 */
public interface DutyView extends BaseView {
    // clock-in (DutyClockActivity)
    default void showDutyInfoList(List<LawyerDutyInfo> data) {}
    default void showApplyResult(LawyerDutyApplyTipBean data) {}
    /**
     * WiFi and location clock-in failures arrive through separate methods, each carrying the error
     * code and message as strings.
     */
    default void onWifiClockInFailed(String errorCode, String errorMessage) {}
    default void onLocationClockInFailed(String errorCode, String errorMessage) {}
    default void onClockedIn() {}
    default void onLateReasonSaved() {}
    default void onPermission() {}
    default void onLocationPermissionGranted() {}
    /**
     * Carries only a message, without a code.
     */
    default void showErrorMessage(String errorMessage) {}
    default void showClockRecords(DutyClockLogListBean data) {}
    default void onRequestFinished() {}

    // duty calendar and schedules
    default void showCalendarMarks(List<LawyerScheduleBean> data) {}
    default void showSchedules(List<LawyerScheduleBean> data) {}
    default void showEmptyState() {}
    default void handleApplyTip(LawyerDutyApplyTipBean data) {}
    default void handleApplyTipWithCreate(LawyerDutyApplyTipBean data) {}
    default void onLatestApplyTipLoaded(LawyerDutyApplyTipBean data) {}
    default void hideTxzbEntry() {}
    default void updateTxzbVisibility(List<AppMenuBean> data) {}
    /**
     * The result is typed Object, so a screen that reads it must cast it to the type it expects.
     */
    default void onSaveSuccess(Object data) {}
    default void onScheduleTypes(ScheduleType data) {}
    default void onScheduleTypeLoaded(ScheduleType results) {}
    default void onScheduleListLoaded(List<LawyerScheduleBean> data) {}
    default void onLoadingFinished() {}
    default void onUpdateSuccess(Object results) {}
    default void onUpdateFailed() {}

    // approvals
    default void showApprovalList(ApprovalDutyListBean result) {}
    /**
     * The row to drop is identified by its duty id, not by its position in the list.
     */
    default void removeItem(int dutyId) {}
    default void finishLoading() {}

    // department scheduling
    default void showDeptSchedule(DeptLawyerSchedule data) {}
    default void showLoadError() {}
    default void showScheduleType(ScheduleType data) {}

    // lawyer pool, reminders, statistics
    default void onDutyStatsInfo(LawyerDutyStatsInfo data) {}
    default void onReminderStatus(ReminderStatusBean data) {}
    /**
     * The isFromFilter flag lets one callback serve two callers, and the screen branches on it.
     */
    default void onDutyQueryType(DutyLawyerQueryTypeBean data, boolean isFromFilter) {}
    default void onDutyLawyers(DutyLawyersBean data) {}
    default void onRemindSelectedSuccess() {}
    default void onSendSmsSuccess() {}
    default void onStatsReset() {}
    default void showDutyLawyers(DutyLawyersBean data) {}
    default void showDutyStats(LawyerDutyStatsInfo data) {}
    default void showDutyStatsError() {}
    /**
     * Receives the code and message as two separate strings, so a screen can react to particular
     * codes.
     */
    default void onError(String errorCode, String errorMessage) {}

    // client booking
    default void renderInvitation(CustomerInvitationInfoBean data) {}
    default void onInvitationInfo(CustomerInvitationInfoBean data) {}
    /**
     * Boolean here is the boxed type and may be null; an override that unboxes it to boolean
     * throws NullPointerException on null.
     */
    default void onSteerCheck(Boolean data) {}
    default void onRejectMatter(RejectMatterBean data) {}
    default void onSmsSent(Object data) {}
    default void onIdAction(int id) {}
    /**
     * Boxed as well, so the same null rule applies.
     */
    default void onPanelEightVisible(Boolean data) {}
    default void onDone(Object data) {}
    default void onLoadFailed(String errorMessage) {}
    default void onCustomerInvitationList(CustomerInvitationListBean data) {}
    default void onTopics(com.cyvevo.lawyer.bean.QuestionListBean data) {}
}
