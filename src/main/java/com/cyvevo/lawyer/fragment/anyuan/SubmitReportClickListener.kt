/*
 * The final submit handler for the reported amount form. After the click throttle, it checks the
 * report-level fields on mCaseReportBean: contract amount, the fragment's final payment time rule
 * and contract files. It then copies amountLogs into the bean and validates each log with the same
 * sequence as adding a row, stopping at the first failure. When editing an incomplete case, it
 * refuses to submit if the host activity reports no unsaved changes; otherwise it passes control
 * to confirmFinanceChange.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.view.Gravity
import android.view.View
import android.widget.Checkable
import java.math.BigDecimal
import com.cyvevo.lawyer.activity.anyuan.AddEditCaseReportedActivity
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import util.ViewUtils

class SubmitReportClickListener(
    private val view: View,
    private val clickInterval: Long,
    private val fragment: ReportedAmountInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        //判断是否为快速点击
        if (currentTime - ViewUtils.getLastClickTime(view) > clickInterval || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentTime)
            if (fragment.mCaseReportBean.contractAmountNumber.isNullOrEmpty()) {
                fragment.showToast("请输入合同金额")
                return
            }
            // A false result ends the submit without any toast from this listener.
            if (!fragment.validateFinalPaymentTime()) {
                return
            }
            if (fragment.mCaseReportBean.contractFileUrls.isNullOrEmpty()) {
                fragment.showToast("请上传合同")
                return
            }
            // This assignment happens before the per-log checks, so the bean holds the list even
            // when a later check aborts the submit.
            fragment.mCaseReportBean.amountLogs = fragment.amountLogs
            for (it in fragment.amountLogs!!) {
                if (it.paymentTime == null) {
                    fragment.showToast("请选择收款时间")
                    return
                }
                if (it.incomeAmount == null || it.incomeAmount == "") {
                    fragment.showToast("请输入收入金额")
                    return
                }
                if (it.payType == null) {
                    fragment.showToast("请选择支付方式")
                    return
                }
                if (it.amountType == null) {
                    fragment.showToast("请选择金额类型")
                    return
                }
                if (it.performanceList.isNullOrEmpty()) {
                    fragment.showToast("请选择业绩分配")
                    return
                }
                var amount = BigDecimal.ZERO
                for (data in it.performanceList.orEmpty()) {
                    amount += data.performanceAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                }
                val incomeAmount = it.incomeAmount?.toBigDecimalOrNull()
                // Shares must sum exactly to the income, with scale ignored: "50" plus "50.0"
                // matches an income of "100.00".
                if (incomeAmount == null || amount.compareTo(incomeAmount) != 0) {
                    fragment.showToast("业绩分配金额总和与收入金额不一致")
                    return
                }
                if (it.attachmentUrls.isNullOrEmpty()) {
                    fragment.showToast("请上传附件")
                    return
                }
            }
            //检查是否有数据修改,无则不提交
            val hasUnsavedChanges = (fragment.activity as AddEditCaseReportedActivity).hasUnsavedChanges()
            // An mEditType of -1, or a completed case, skips the change check and goes straight to
            // confirmation. Editing an open case with nothing changed shows a one-button dialog
            // and stops.
            if (fragment.mEditType != -1 && !fragment.isCompletedCase) {
                if (!hasUnsavedChanges) {
                    // There is no cancel button, and the submit stops here.
                    ConfirmDialog.show(
                        fragment.context,
                        fragment.parentFragmentManager,
                        "提示",
                        message = "没有修改数据，请勿提交",
                        gravity = Gravity.CENTER,
                        showCancel = false
                    )
                    return
                }
                fragment.confirmFinanceChange()
            } else {
                fragment.confirmFinanceChange()
            }
        }
    }
}
