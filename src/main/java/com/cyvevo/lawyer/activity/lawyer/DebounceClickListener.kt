package com.cyvevo.lawyer.activity.lawyer

import android.app.Activity
import android.view.View
import android.widget.Checkable
import util.ViewUtils

/**
 * Closes the screen (case help list, handling cases, user case list) on click, ignoring repeats
 * within intervalMs milliseconds of the last accepted click on the same view.
 */
class DebounceClickListener(
    private val targetView: View,
    private val intervalMs: Long,
    private val activity: Activity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val last = ViewUtils.getLastClickTime(targetView)
        // Checkable 控件不做防抖，直接放行
        if (now - last > intervalMs || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, now)
            activity.finish()
        }
    }
}
