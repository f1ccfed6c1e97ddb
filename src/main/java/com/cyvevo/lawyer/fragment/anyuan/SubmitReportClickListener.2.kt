package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable

import com.cyvevo.lawyer.databinding.FragmentReportedBasicInfoBinding
import com.jalvonor.common_lib.widget.SmallBoldTextView

import util.TextHelper


import util.ViewUtils

class SubmitReportClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val fragment: ReportedBasicInfoFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // Same throttle as the other listeners: clicks within intervalMillis are dropped unless
        // the target is Checkable.
        if ((current - ViewUtils.getLastClickTime(target) > intervalMillis) || (target is Checkable)) {
            ViewUtils.setLastClickTime(target, current)
            (target as SmallBoldTextView).run clickAction@{
                // Checks run top to bottom and stop at the first failure with a single toast.
                // Later checks and the page switch never run.
                val binding: FragmentReportedBasicInfoBinding = fragment.binding
                var tips = fragment.caseReport
                if (TextHelper.isEmpty(binding.labelTextView9.text)) {
                    fragment.showToast("请选择委托人姓名")
                } else if (TextHelper.isEmpty(binding.valueTextView1.text)) {
                    fragment.showToast("请选择对方当事人姓名")
                } else if (TextHelper.isEmpty(fragment.caseReport.matterFirstCategory)
                    || TextHelper.isEmpty(fragment.caseReport.matterSecondCategory)) {
                    fragment.showToast("请选择案件类型")
                } else if (TextHelper.isEmpty(binding.occupationEditText.text)) {
                    fragment.showToast("请填写案情简介(案源填写)")
                } else if (TextHelper.countNonWhitespace(binding.occupationEditText.text.toString()) < 100) {
                    fragment.showToast("案源填写的案情简介至少输入100字")
                } else if (run {
                        val occupationEditText = binding.occupationEditText
                        fragment.caseReport.remarks = occupationEditText.text.toString()
                        TextHelper.isEmpty(binding.addressEditText.text)
                    }) {
                    fragment.showToast("请填写谈案反馈(谈案团队填写)")
                } else if (TextHelper.countNonWhitespace(binding.addressEditText.text.toString()) < 30) {
                    fragment.showToast("谈案团队填写的谈案反馈至少输入30字")
                } else if (run {
                        val addressEditText = binding.addressEditText
                        fragment.caseReport.matterCloseRemarks = addressEditText.text.toString()
                        // tips is reassigned to the same caseReport before its riskLevel is read.
                        tips = fragment.caseReport
                        tips.riskLevel == null
                    }) {
                    fragment.showToast("请选择风险等级")
                } else if (fragment.caseReport.riskCategory == null) {
                    fragment.showToast("请选择风险类别")
                } else if (fragment.caseReport.proxyMethod == null) {
                    fragment.showToast("请选择代理方式")
                } else if (fragment.caseReport.proxySource == null) {
                    fragment.showToast("请选择代理何方")
                } else if (TextHelper.isEmpty(fragment.caseReport.caseLawFirmId)) {
                    fragment.showToast("请选择成案地点")
                } else if (TextHelper.isEmpty(binding.nameEditText.text)) {
                    fragment.showToast("请填写案件地区")
                } else if (run {
                        val nameEditText = binding.nameEditText
                        fragment.caseReport.caseRegion = nameEditText.text.toString()
                        tips = fragment.caseReport
                        tips.caseSourceSource == null
                    }) {
                    fragment.showToast("请选择案源来源")
                } else if (TextHelper.isEmpty(binding.idNumberEditText.text)) {
                    fragment.showToast("请填写委托人数")
                } else if (run {
                        val idNumberEditText = binding.idNumberEditText
                        fragment.caseReport.consignorNum = idNumberEditText.text.toString()
                        TextHelper.isEmpty(binding.remarkEditText.text)
                    }) {
                    fragment.showToast("请填写人物画像")
                } else if (run {
                        val remarkEditText = binding.remarkEditText
                        fragment.caseReport.userProfile = remarkEditText.text.toString()
                        TextHelper.isEmpty(binding.phoneEditText.text)
                    }) {
                    fragment.showToast("请填写对律师的要求")
                } else {
                    val phoneEditText = binding.phoneEditText
                    fragment.caseReport.lawyerRequirements = phoneEditText.text.toString()
                    // Notes are optional. An empty field leaves any earlier notes value untouched.
                    if (TextHelper.isNotEmpty(binding.emailEditText.text)) {
                        val emailEditText = binding.emailEditText
                        fragment.caseReport.notes = emailEditText.text.toString()
                    }
                    // Reached only when every required field passed and was copied into
                    // caseReport.
                    fragment.navigateToPage(1)
                }
            }
        }
    }
}
