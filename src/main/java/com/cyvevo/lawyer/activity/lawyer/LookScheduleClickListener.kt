/*
 * Throttles taps on the schedule screen's title view and, when a tap is accepted, asks the
 * activity's presenter to load the latest apply tip.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import com.jalvonor.common_lib.widget.SmallBoldTextView
import util.ViewUtils

class LookScheduleClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: LookScheduleActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(target)
        // ViewUtils keeps the last accepted time per view. A tap counts only if more than
        // intervalMillis (1000 ms here) have passed, or if the target is Checkable.
        if (currentClickTime - lastClickTime > intervalMillis || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentClickTime)
            val view = target as SmallBoldTextView
            activity.requirePresenter().loadLatestApplyTip()
        }
    }
}
