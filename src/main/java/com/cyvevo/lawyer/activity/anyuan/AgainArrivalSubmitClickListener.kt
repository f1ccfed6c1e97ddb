/*
 * Validates the form when the submit target is tapped and, if every check passes, builds
 * invitation update parameters through the activity's CustomerInvitationPresenter and sends them.
 * Taps are dropped within minInterval milliseconds of the last accepted tap unless target is
 * Checkable. Checks run in a fixed order and stop at the first failure, which shows one toast. A
 * customer situation of "1" adds a longer list of required fields. The activity's isAdd flag
 * chooses between submitStatus and submitUpdate.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import com.jalvonor.common_lib.widget.SmallBoldTextView
import app.presenter.CustomerInvitationPresenter
import util.TextHelper
import util.ViewUtils

class AgainArrivalSubmitClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval unless the view is Checkable
        if (now - ViewUtils.getLastClickTime(target) <= minInterval && target !is Checkable) return
        ViewUtils.setLastClickTime(target, now)
        // The target must be a SmallBoldTextView; the cast throws ClassCastException for any other
        // view before any validation runs.
        // The date and time fields are checked before the online and client choices. Because one
        // branch wins, each click shows at most one toast.
        if (TextHelper.isEmpty(activity.binding.textView48.text.toString())) {
            activity.showToast("请选择预约到所时间")
        } else if (TextHelper.isEmpty(activity.binding.textView24.text.toString())) {
            activity.showToast("请选择预约到所时间")
        } else if (TextHelper.isEmpty(activity.onlineType)) {
            activity.showToast("请选择是否线上")
        } else if (TextHelper.isEmpty(activity.customerSituation)) {
            activity.showToast("请选择客户情况")
        } else if (TextHelper.countNonWhitespace(activity.binding.appCompatEditText1.text.toString()) < 100) {
            activity.showToast("请填写您的案由、委托事由（最少100字）")
        } else {
            // Only situation "1" requires the quote, contract and received amounts, the balance
            // date, case type, subject value, feedback, and the risk and proxy fields. Any other
            // value goes straight to submission with whatever those fields hold.
            if (activity.customerSituation == "1") {
                if (TextHelper.isEmpty(activity.binding.amountInput3.text.toString())) {
                    activity.showToast("请填写报价金额")
                    // Each failed check in this block returns, so the later checks, the
                    // meetingTime assignment and the presenter calls are all skipped.
                    return
                }
                if (TextHelper.isEmpty(activity.binding.amountInput1.text.toString())) {
                    activity.showToast("请填写合同金额")
                    return
                }
                if (TextHelper.isEmpty(activity.binding.amountInput4.text.toString())) {
                    activity.showToast("请填写实收金额")
                    return
                }
                if (TextHelper.isEmpty(activity.binding.textView21.text.toString())) {
                    activity.showToast("请选择收取尾款时间")
                    return
                }

                if (TextHelper.isEmpty(activity.matterFirstCategory)
                    || TextHelper.isEmpty(activity.matterSecondCategory)
                ) {
                    activity.showToast("请选择案件类型")
                    return
                }

                if (TextHelper.isEmpty(activity.matterCloseKey)) {
                    activity.showToast("请选择标的/案值")
                    return
                }
                val talkFeedback = activity.binding.editText1.text.toString()
                if (TextHelper.isEmpty(talkFeedback)) {
                    activity.showToast("请填写谈案反馈")
                    return
                }
                // Feedback is measured two ways: it needs at least 30 non-whitespace characters
                // but may have at most 600 characters of raw length including spaces. For example,
                // 590 letters plus 20 spaces passes this check but fails the next one at 610.
                if (TextHelper.countNonWhitespace(talkFeedback) < 30) {
                    activity.showToast("谈案反馈不能少于30字")
                    return
                }
                if (talkFeedback.length > 600) {
                    activity.showToast("谈案反馈包含空格最多600字")
                    return
                }
                if (TextHelper.isEmpty(activity.riskLevel)) {
                    activity.showToast("请选择风险等级")
                    return
                }
                if (TextHelper.isEmpty(activity.riskCategory)) {
                    activity.showToast("请选择风险类别")
                    return
                }
                if (TextHelper.isEmpty(activity.proxyMethod)) {
                    activity.showToast("请选择代理方式")
                    return
                }
                // A null or empty list is rejected here, while null entries inside a non-empty
                // list are dropped later by filterNotNull before being sent.
                if (activity.proxyProgramKeys.isNullOrEmpty()) {
                    activity.showToast("请选择代理程序")
                    return
                }
                if (TextHelper.isEmpty(activity.proxySource)) {
                    activity.showToast("请选择代理何方")
                    return
                }
            }
            // meetingTime is stored on the activity before the presenter is reached. It joins the
            // date text, a space, the time text and a seconds suffix, so a time of 14:30 becomes
            // 14:30:00.
            activity.meetingTime = activity.binding.textView48.text
                .toString() + " " + activity.binding.textView24.text.toString() + ":00"

            // The cast throws ClassCastException if the activity's presenter is of any other type.
            val presenter = activity.presenter as CustomerInvitationPresenter
            // Amounts and dates go in as raw text, unsettledFlag as its string form, and
            // arrivalStatusFlag as an Int, which is null when its text is not a whole number. When
            // the situation is not "1", these text values were never checked and may be empty
            // strings.
            val params = presenter.buildInvitationUpdateParams(
                activity.invitationId,
                activity.meetingTime,
                activity.binding.appCompatEditText1.text.toString(),
                activity.expectLeadLawyerId1, activity.expectLeadLawyerName1,
                activity.expectLeadLawyerId2, activity.expectLeadLawyerName2,
                activity.expectJointLawyerId1, activity.expectJointLawyerName1,
                activity.expectJointLawyerId2, activity.expectJointLawyerName2,
                activity.expectAssistantId, activity.expectAssistantName,
                activity.expectAssistantId2, activity.expectAssistantName2,
                activity.matterFirstCategory, activity.matterSecondCategory,
                activity.leadLawyerChangeFlag, activity.jointLawyerChangeFlag, activity.assistantChangeFlag,
                activity.followUpStatus, activity.onlineType,
                activity.leadLawyerId1, activity.leadLawyerName1,
                activity.leadLawyerId2, activity.leadLawyerName2,
                activity.jointLawyerId1, activity.jointLawyerName1,
                activity.jointLawyerId2, activity.jointLawyerName2,
                activity.jointAssistantId, activity.jointAssistantName,
                activity.jointAssistantId2, activity.jointAssistantName2,
                activity.customerSituation, activity.arrivalStatusFlag.toIntOrNull(),
                activity.binding.amountInput3.text.toString(),
                activity.unsettledFlag.toString(),
                activity.binding.amountInput1.text.toString(),
                activity.binding.amountInput4.text.toString(),
                activity.binding.textView1.text.toString(),
                activity.binding.textView21.text.toString(),
                activity.matterCloseFirstCategory, activity.matterCloseSecondCategory,
                activity.matterCloseKey,
                activity.matterCloseFirstCategoryName, activity.matterCloseSecondCategoryName,
                activity.binding.editText1.text.toString(), activity.riskLevel,
                activity.riskCategory, activity.proxyMethod,
                activity.proxyProgramKeys?.filterNotNull(), activity.proxySource
            )
            // Edit mode updates the visit; add mode records another visit.
            if (activity.isAdd) {
                presenter.submitStatus(params, true)
            } else {
                presenter.submitUpdate(params, true)
            }
        }
    }
}
