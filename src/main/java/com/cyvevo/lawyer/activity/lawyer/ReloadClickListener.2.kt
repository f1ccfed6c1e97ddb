package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

/**
 * Reruns the initial load. Clicks closer than interval ms to the last accepted click on the same
 * view are ignored.
 */
class ReloadClickListener(
    private val view: View, private val interval: Long,
    private val activity: UserCaseDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (now - ViewUtils.getLastClickTime(view) > interval || view is Checkable) {
            // The stored time is per view, so throttling one view never blocks another.
            ViewUtils.setLastClickTime(view, now)
            (view as TextView)
            activity.initPresenter()
        }
    }
}
