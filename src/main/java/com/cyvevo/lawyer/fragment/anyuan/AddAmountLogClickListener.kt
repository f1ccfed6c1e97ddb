/*
 * Appends a new empty amount log row, but only once every existing row is complete. After the
 * click throttle, it walks the fragment's amountLogs in order and stops at the first missing or
 * inconsistent field with a toast. If all rows pass, it adds a fresh CaseReportBean.AmountLog,
 * gives the list to mReportedAmountAdapter, and posts ScrollToBottomRunnable on the scroll view so
 * the scroll runs after layout.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable
import java.math.BigDecimal
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.fragment.anyuan.ReportedAmountInfoFragment.ScrollToBottomRunnable
import util.ViewUtils

class AddAmountLogClickListener(
    private val view: View,
    private val clickInterval: Long,
    private val fragment: ReportedAmountInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        //判断是否为快速点击
        if (currentTime - ViewUtils.getLastClickTime(view) > clickInterval || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentTime)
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
                // compareTo ignores scale, so shares "60" and "40.00" match an income of "100".
                // Shares that don't parse count as zero, and an income that doesn't parse always
                // fails.
                if (incomeAmount == null || amount.compareTo(incomeAmount) != 0) {
                    fragment.showToast("业绩分配金额总和与收入金额不一致")
                    return
                }
                if (it.attachmentUrls.isNullOrEmpty()) {
                    fragment.showToast("请上传附件")
                    return
                }
            }
            fragment.amountLogs?.add(CaseReportBean.AmountLog())
            fragment.mReportedAmountAdapter.setNewData(fragment.amountLogs as List<CaseReportBean.AmountLog?>?)
            fragment.binding.scrollView.post(ScrollToBottomRunnable(fragment))
        }
    }
}
