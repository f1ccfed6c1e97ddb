/*
 * A throttled click handler whose only action is fragment.goToPage(1). The view is cast to
 * SmallBoldTextView, so any other view type throws.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable
import com.jalvonor.common_lib.widget.SmallBoldTextView
import util.ViewUtils

class PaymentTypeClickListener(
    private val view: View,
    private val clickInterval: Long,
    private val fragment: ReportedAmountInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        //判断是否为快速点击
        if (currentTime - ViewUtils.getLastClickTime(view) > clickInterval || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentTime)
            val ll = view as SmallBoldTextView
            fragment.goToPage(1)
        }
    }
}
