package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import com.jalvonor.common_lib.widget.SmallBoldTextView
import app.presenter.CustomerInvitationPresenter
import util.TextHelper
import util.ViewUtils

/**
 * Checks the again-arrival form in a fixed order and shows a toast for only the first empty or
 * invalid field, then stops. Only when every check passes are the parameters built and sent, as an
 * update or as a new status.
 */
class AgainArrivalSubmitClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval unless the view is Checkable
        if (now - ViewUtils.getLastClickTime(target) <= minInterval && target !is Checkable) return
        // The time is stored before validation, so a click that ends in a toast still counts
        // toward the interval, and a quick second tap after fixing a field is ignored.
        ViewUtils.setLastClickTime(target, now)
        // The target must be a SmallBoldTextView; the cast throws ClassCastException for any other
        // view before any validation runs.
        val v = target as SmallBoldTextView
        // The date and time fields are checked before the online and client choices. Because one
        // branch wins, each click shows at most one toast.
        if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getBinding(activity).textView48.text.toString())) {
            activity.showToast("请选择预约到所时间")
        } else if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getBinding(activity).textView24.text.toString())) {
            activity.showToast("请选择预约到所时间")
        } else if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getOnlineStatus(activity))) {
            activity.showToast("请选择是否线上")
        } else if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getClientStatus(activity))) {
            activity.showToast("请选择客户情况")
        } else if (TextHelper.countNonWhitespace(AddEditAgainArrivalActivity.getBinding(activity).appCompatEditText1.text.toString()) < 100) {
            activity.showToast("请填写您的案由、委托事由（最少100字）")
        } else {
            // Only client status "1" triggers the extra deal checks below. For any other status
            // they are skipped, and the amount, fee and risk fields are still sent as they are,
            // even if empty.
            if (AddEditAgainArrivalActivity.getClientStatus(activity) == "1") {
                if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getBinding(activity).amountInput3.text.toString())) {
                    activity.showToast("请填写报价金额")
                    // Every extra check returns straight away, so the appointment time is not set
                    // and nothing is submitted while any of these fields is missing.
                    return
                }
                if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getBinding(activity).amountInput1.text.toString())) {
                    activity.showToast("请填写合同金额")
                    return
                }
                if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getBinding(activity).amountInput4.text.toString())) {
                    activity.showToast("请填写实收金额")
                    return
                }
                if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getBinding(activity).textView21.text.toString())) {
                    activity.showToast("请选择收取尾款时间")
                    return
                }

                // Case type and case sub-type are checked together. If either one is empty, the
                // same toast is shown.
                if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getCaseType(activity))
                    || TextHelper.isEmpty(AddEditAgainArrivalActivity.getCaseSubType(activity))
                ) {
                    activity.showToast("请选择案件类型")
                    return
                }

                if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getSubject(activity))) {
                    activity.showToast("请选择标的/案值")
                    return
                }
                // The feedback text is read once, so the empty, minimum and maximum checks all see
                // the same string.
                val talkFeedback = AddEditAgainArrivalActivity.getBinding(activity).editText1.text.toString()
                if (TextHelper.isEmpty(talkFeedback)) {
                    activity.showToast("请填写谈案反馈")
                    return
                }
                // The 30 minimum uses countNonWhitespace, but the 600 maximum below uses the raw
                // length with spaces. For example, 40 letters plus 580 spaces pass the minimum but
                // fail the maximum at 620 characters.
                if (TextHelper.countNonWhitespace(talkFeedback) < 30) {
                    activity.showToast("谈案反馈不能少于30字")
                    return
                }
                if (talkFeedback.length > 600) {
                    activity.showToast("谈案反馈包含空格最多600字")
                    return
                }
                if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getRiskLevel(activity))) {
                    activity.showToast("请选择风险等级")
                    return
                }
                if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getRiskCategory(activity))) {
                    activity.showToast("请选择风险类别")
                    return
                }
                if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getAgencyMode(activity))) {
                    activity.showToast("请选择代理方式")
                    return
                }
                // Procedures are checked with isNullOrEmpty, so a null collection and an empty one
                // both fail. The other selections go through TextHelper.isEmpty.
                if (AddEditAgainArrivalActivity.getAgencyProcedures(activity).isNullOrEmpty()) {
                    activity.showToast("请选择代理程序")
                    return
                }
                if (TextHelper.isEmpty(AddEditAgainArrivalActivity.getAgencyParty(activity))) {
                    activity.showToast("请选择代理何方")
                    return
                }
            }
            // This runs only after all checks pass. It joins the date text and the time text with
            // a space and adds ":00" for seconds, so a time text of "14:30" ends as "… 14:30:00".
            AddEditAgainArrivalActivity.setAppointmentTime(
                activity,
                AddEditAgainArrivalActivity.getBinding(activity).textView48.text
                    .toString() + " " + AddEditAgainArrivalActivity.getBinding(activity).textView24.text.toString() + ":00"
            )

            // Update mode calls submitUpdate and other modes call submitStatus. Both get the same
            // long argument list from buildAgainArrivalParams plus true, so any change to the
            // field list must be made in both calls in the same order.
            if (AddEditAgainArrivalActivity.isUpdateMode(activity)) {
                (AddEditAgainArrivalActivity.getPresenter(activity) as CustomerInvitationPresenter).submitUpdate(
                    (AddEditAgainArrivalActivity.getPresenter(activity) as CustomerInvitationPresenter).buildAgainArrivalParams(
                        AddEditAgainArrivalActivity.getInvitationId(activity),
                        AddEditAgainArrivalActivity.getCustomerName(activity),
                        AddEditAgainArrivalActivity.getBinding(activity).appCompatEditText1.text.toString(),
                        AddEditAgainArrivalActivity.getCaseAttribute(activity),
                        AddEditAgainArrivalActivity.getEntrustMatter(activity),
                        AddEditAgainArrivalActivity.getEntrustScope(activity),
                        AddEditAgainArrivalActivity.getLawyerName(activity), AddEditAgainArrivalActivity.getRemark(activity),
                        AddEditAgainArrivalActivity.getContactPhone(activity), AddEditAgainArrivalActivity.getContactName(activity),
                        AddEditAgainArrivalActivity.getSource(activity), AddEditAgainArrivalActivity.getPlatform(activity),
                        AddEditAgainArrivalActivity.getSalesperson(activity), AddEditAgainArrivalActivity.getAgent(activity),
                        AddEditAgainArrivalActivity.getSecondaryAgent(activity), AddEditAgainArrivalActivity.getDisputeType(activity),
                        AddEditAgainArrivalActivity.getDisputeSubtype(activity), AddEditAgainArrivalActivity.getPriority(activity),
                        AddEditAgainArrivalActivity.getStage(activity), AddEditAgainArrivalActivity.getCooperationMode(activity),
                        AddEditAgainArrivalActivity.getIntroducer(activity), AddEditAgainArrivalActivity.getOnlineStatus(activity),
                        AddEditAgainArrivalActivity.getFeeType(activity), AddEditAgainArrivalActivity.getFeeUnit(activity),
                        AddEditAgainArrivalActivity.getFeePeriod(activity), AddEditAgainArrivalActivity.getFeeNote(activity),
                        AddEditAgainArrivalActivity.getRegion(activity), AddEditAgainArrivalActivity.getCity(activity),
                        AddEditAgainArrivalActivity.getDistrict(activity), AddEditAgainArrivalActivity.getStreet(activity),
                        AddEditAgainArrivalActivity.getOrgType(activity), AddEditAgainArrivalActivity.getOrgLevel(activity),
                        AddEditAgainArrivalActivity.getOrgName(activity), AddEditAgainArrivalActivity.getOrgContact(activity),
                        AddEditAgainArrivalActivity.getClientStatus(activity), AddEditAgainArrivalActivity.getAppointmentFlag(activity),
                        AddEditAgainArrivalActivity.getBinding(activity).amountInput3.text.toString(),
                        AddEditAgainArrivalActivity.getTitle(activity),
                        AddEditAgainArrivalActivity.getBinding(activity).amountInput1.text.toString(),
                        AddEditAgainArrivalActivity.getBinding(activity).amountInput4.text.toString(),
                        AddEditAgainArrivalActivity.getBinding(activity).textView1.text.toString(),
                        AddEditAgainArrivalActivity.getBinding(activity).textView21.text.toString(),
                        AddEditAgainArrivalActivity.getCaseType(activity), AddEditAgainArrivalActivity.getCaseSubType(activity),
                        AddEditAgainArrivalActivity.getSubject(activity), AddEditAgainArrivalActivity.getCaseValue(activity),
                        AddEditAgainArrivalActivity.getCaseNo(activity),
                        AddEditAgainArrivalActivity.getBinding(activity).editText1.text.toString(), AddEditAgainArrivalActivity.getRiskLevel(activity),
                        AddEditAgainArrivalActivity.getRiskCategory(activity), AddEditAgainArrivalActivity.getAgencyMode(activity),
                        AddEditAgainArrivalActivity.getAgencyProcedures(activity), AddEditAgainArrivalActivity.getAgencyParty(activity)
                    ), true
                )
            } else {
                (AddEditAgainArrivalActivity.getPresenter(activity) as CustomerInvitationPresenter).submitStatus(
                    (AddEditAgainArrivalActivity.getPresenter(activity) as CustomerInvitationPresenter).buildAgainArrivalParams(
                        AddEditAgainArrivalActivity.getInvitationId(activity),
                        AddEditAgainArrivalActivity.getCustomerName(activity),
                        AddEditAgainArrivalActivity.getBinding(activity).appCompatEditText1.text.toString(),
                        AddEditAgainArrivalActivity.getCaseAttribute(activity),
                        AddEditAgainArrivalActivity.getEntrustMatter(activity),
                        AddEditAgainArrivalActivity.getEntrustScope(activity),
                        AddEditAgainArrivalActivity.getLawyerName(activity), AddEditAgainArrivalActivity.getRemark(activity),
                        AddEditAgainArrivalActivity.getContactPhone(activity), AddEditAgainArrivalActivity.getContactName(activity),
                        AddEditAgainArrivalActivity.getSource(activity), AddEditAgainArrivalActivity.getPlatform(activity),
                        AddEditAgainArrivalActivity.getSalesperson(activity), AddEditAgainArrivalActivity.getAgent(activity),
                        AddEditAgainArrivalActivity.getSecondaryAgent(activity), AddEditAgainArrivalActivity.getDisputeType(activity),
                        AddEditAgainArrivalActivity.getDisputeSubtype(activity), AddEditAgainArrivalActivity.getPriority(activity),
                        AddEditAgainArrivalActivity.getStage(activity), AddEditAgainArrivalActivity.getCooperationMode(activity),
                        AddEditAgainArrivalActivity.getIntroducer(activity), AddEditAgainArrivalActivity.getOnlineStatus(activity),
                        AddEditAgainArrivalActivity.getFeeType(activity), AddEditAgainArrivalActivity.getFeeUnit(activity),
                        AddEditAgainArrivalActivity.getFeePeriod(activity), AddEditAgainArrivalActivity.getFeeNote(activity),
                        AddEditAgainArrivalActivity.getRegion(activity), AddEditAgainArrivalActivity.getCity(activity),
                        AddEditAgainArrivalActivity.getDistrict(activity), AddEditAgainArrivalActivity.getStreet(activity),
                        AddEditAgainArrivalActivity.getOrgType(activity), AddEditAgainArrivalActivity.getOrgLevel(activity),
                        AddEditAgainArrivalActivity.getOrgName(activity), AddEditAgainArrivalActivity.getOrgContact(activity),
                        AddEditAgainArrivalActivity.getClientStatus(activity), AddEditAgainArrivalActivity.getAppointmentFlag(activity),
                        AddEditAgainArrivalActivity.getBinding(activity).amountInput3.text.toString(),
                        AddEditAgainArrivalActivity.getTitle(activity),
                        AddEditAgainArrivalActivity.getBinding(activity).amountInput1.text.toString(),
                        AddEditAgainArrivalActivity.getBinding(activity).amountInput4.text.toString(),
                        AddEditAgainArrivalActivity.getBinding(activity).textView1.text.toString(),
                        AddEditAgainArrivalActivity.getBinding(activity).textView21.text.toString(),
                        AddEditAgainArrivalActivity.getCaseType(activity), AddEditAgainArrivalActivity.getCaseSubType(activity),
                        AddEditAgainArrivalActivity.getSubject(activity), AddEditAgainArrivalActivity.getCaseValue(activity),
                        AddEditAgainArrivalActivity.getCaseNo(activity),
                        AddEditAgainArrivalActivity.getBinding(activity).editText1.text.toString(), AddEditAgainArrivalActivity.getRiskLevel(activity),
                        AddEditAgainArrivalActivity.getRiskCategory(activity), AddEditAgainArrivalActivity.getAgencyMode(activity),
                        AddEditAgainArrivalActivity.getAgencyProcedures(activity), AddEditAgainArrivalActivity.getAgencyParty(activity)
                    ), true
                )
            }
        }
    }
}
