/*
 * Throttles taps on the main help screen's question link so that a tap opens
 * CustomerIssueTabActivity through the given activity only once intervalMillis has passed.
 */
package com.cyvevo.lawyer.activity.mine

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

class IssueTabClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: CustomerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignores repeated clicks within intervalMillis unless the view is checkable.
        if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            // Only accepted taps are stamped, so a dropped tap never pushes the window forward.
            ViewUtils.setLastClickTime(targetView, currentTimeMillis)
            (targetView as TextView)
            activity.openActivity(CustomerIssueTabActivity::class.java)
        }
    }
}
