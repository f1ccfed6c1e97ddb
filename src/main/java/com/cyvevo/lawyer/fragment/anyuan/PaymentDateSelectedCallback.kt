/*
 * A date-picker callback for one amount log row. It stores the date in paymentTimeY and, when
 * paymentTimeH is already set, composes paymentTime as date, space, hour and ":00", then redraws
 * that row.
 */
package com.cyvevo.lawyer.fragment.anyuan

import com.cyvevo.lawyer.bean.CaseReportBean
import util.TextHelper

class PaymentDateSelectedCallback(
    private val log: CaseReportBean.AmountLog?,
    private val fragment: ReportedAmountInfoFragment,
    private val position: Int
): (String) -> Unit {
    override fun invoke(selectedPaymentDateInstr: String) {
        if (TextHelper.isNotEmpty(log?.paymentTimeH)) {
            log?.paymentTime = "$selectedPaymentDateInstr ${log?.paymentTimeH}:00"
        }
        log?.paymentTimeY = selectedPaymentDateInstr
        fragment.mReportedAmountAdapter.notifyItemChanged(position)
    }
}
