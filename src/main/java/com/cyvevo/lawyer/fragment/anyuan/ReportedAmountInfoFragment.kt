package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import com.cyvevo.lawyer.bean.CaseReportBean
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class ReportedAmountInfoFragment {
    private lateinit var mReportedAmountAdapter: ReportedAmountAdapter

    private class PayTypeChangeCallback(
        private val log: CaseReportBean.AmountLog?,
        private val fragment: ReportedAmountInfoFragment,
        private val position: Int
    ) : Function3<String, String, List<*>?, Unit> {
        override fun invoke(key: String, value: String, list: List<*>?) {
            onPayTypeSelected(key, value, list)
        }

        /**
         * The key goes into payType and the display value into payTypeName. If the log is null, no
         * field changes but the row is still redrawn.
         */
        fun onPayTypeSelected(key: String, value: String, list: List<*>?) {
            log?.payType = key
            log?.payTypeName = value
            fragment.mReportedAmountAdapter.notifyItemChanged(position)
        }
    }

    private class AmountTypeChangeCallback(
        private val log: CaseReportBean.AmountLog?,
        private val fragment: ReportedAmountInfoFragment,
        private val position: Int
    ) : Function3<String, String, List<*>?, Unit> {
        override fun invoke(key: String, value: String, list: List<*>?) {
            onAmountTypeSelected(key, value, list)
        }

        /**
         * The key and label are stored the same way as the pay type, then only this row is
         * refreshed.
         */
        fun onAmountTypeSelected(key: String, value: String, list: List<*>?) {
            log?.amountType = key
            log?.amountTypeName = value
            fragment.mReportedAmountAdapter.notifyItemChanged(position)
        }
    }

    private class RemoveAmountLogAction(
        private val fragment: ReportedAmountInfoFragment,
        private val position: Int
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.amountLogs?.removeAt(position)
            // The whole list is rebound instead of removing one row, so rows after the removed
            // entry are redrawn at their shifted positions.
            fragment.mReportedAmountAdapter.setNewData(fragment.amountLogs)
        }
    }

    private class ScrollToBottomRunnable(private val fragment: ReportedAmountInfoFragment) :
        Runnable {
        override fun run() {
            fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
