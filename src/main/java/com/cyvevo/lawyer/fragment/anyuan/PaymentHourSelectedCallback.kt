/*
 * Handles the hour for a row. It stores the hour in paymentTimeH, writes paymentTime only when
 * paymentTimeY is already set, and redraws the row at position.
 */
package com.cyvevo.lawyer.fragment.anyuan

import com.cyvevo.lawyer.bean.CaseReportBean
import util.TextHelper

class PaymentHourSelectedCallback(
    private val log: CaseReportBean.AmountLog?,
    private val fragment: ReportedAmountInfoFragment,
    private val position: Int
):(String) -> Unit {
    override fun invoke(selectedPaymentHourInstr: String) {
        if (TextHelper.isNotEmpty(log?.paymentTimeY)) {
            log?.paymentTime = "${log?.paymentTimeY} $selectedPaymentHourInstr:00"
        }
        log?.paymentTimeH = selectedPaymentHourInstr
        fragment.mReportedAmountAdapter.notifyItemChanged(position)
    }
}
