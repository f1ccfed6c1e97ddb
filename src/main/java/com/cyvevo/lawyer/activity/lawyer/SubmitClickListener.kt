/*
 * Validates the case form on submit and sends it to LawyerCasePresenter. Eight inputs are checked
 * in a fixed order, from consignor name to lawyer assistant; the first empty one shows its own
 * toast and stops, and each filled one is copied into the matching activity field as soon as it
 * passes. When all pass, buildCaseFormParams combines them with values already held on the
 * activity, such as category ids, risk level and the keys set by the selection callbacks, and the
 * result goes to submitCaseRevoke.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.jalvonor.common_lib.widget.SmallBoldTextView
import util.TextHelper
import util.ViewUtils

internal class SubmitClickListener(
    private val targetView: View,
    private val debounceMillis: Long,
    private val activity: CaseEditDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks inside the debounce interval
        if (currentClickTime - ViewUtils.getLastClickTime(targetView) <= debounceMillis && targetView !is Checkable) return
        ViewUtils.setLastClickTime(targetView, currentClickTime)
        // The cast requires targetView to be a SmallBoldTextView; it runs after the debounce stamp
        // is saved.
        val submit = targetView as SmallBoldTextView
        val binding = activity.binding
        // Because each field is copied only after its own check, an early stop leaves the activity
        // holding new values for the fields before it and old values for the rest.
        if (TextHelper.isEmpty(binding.tvConsignorName.text.toString())) {
            activity.showToast("请输入委托人姓名")
            return
        }
        activity.consignorName = binding.tvConsignorName.text.toString()
        if (TextHelper.isEmpty(binding.tvConsignorIdCard.text.toString())) {
            activity.showToast("请输入身份证号")
            return
        }
        activity.consignorIdCard = binding.tvConsignorIdCard.text.toString()
        if (TextHelper.isEmpty(binding.tvConsignorMobile.text.toString())) {
            activity.showToast("请输入委托人手机号")
            return
        }
        activity.consignorMobile = binding.tvConsignorMobile.text.toString()
        if (TextHelper.isEmpty(binding.tvLitigant.text.toString())) {
            activity.showToast("请输入对方当事人姓名")
            return
        }
        activity.litigant = binding.tvLitigant.text.toString()
        if (TextHelper.isEmpty(binding.tvLitigantMobile.text.toString())) {
            activity.showToast("请输入对方当事人手机号")
            return
        }
        activity.litigantMobile = binding.tvLitigantMobile.text.toString()
        if (TextHelper.isEmpty(binding.etEntrustedMatters.text.toString())) {
            activity.showToast("请输入案由/委托事项")
            return
        }
        activity.entrustedMatters = binding.etEntrustedMatters.text.toString()
        if (TextHelper.isEmpty(binding.etCaseRemarks.text.toString())) {
            activity.showToast("请输入案情描述")
            return
        }
        activity.caseRemarks = binding.etCaseRemarks.text.toString()
        if (TextHelper.isEmpty(binding.tvLawyerAssistant.text.toString())) {
            activity.showToast("请输入律师助理")
            return
        }
        // This is the last copy; after it, a null presenter makes the safe call skip the submit
        // without building the params, and otherwise agentLevelList must be non-null or the !!
        // throws NullPointerException.
        activity.lawyerAssistant = binding.tvLawyerAssistant.text.toString()
        (activity.presenter as LawyerCasePresenter?)?.submitCaseRevoke(
            (activity.presenter as LawyerCasePresenter).buildCaseFormParams(
                activity.id,
                activity.consignorName,
                activity.consignorIdCard,
                activity.consignorMobile,
                activity.litigant,
                activity.litigantMobile,
                activity.firstCategoryId,
                activity.secondCategoryId,
                activity.entrustedMatters,
                activity.acceptDate,
                activity.riskLevel,
                activity.caseRemarks,
                activity.caseOrigin,
                activity.agencyPermission,
                activity.charitable,
                activity.externalInvolvement,
                activity.legalAid,
                activity.agentLevelList!!,
                activity.representedParty,
                activity.caseLawyerTeam,
                activity.lawyerAssistant,
                activity.lawyerSupportTeam
            )
        )
    }
}
