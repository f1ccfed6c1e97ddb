/*
 * Click listener that finishes the given TotalArrivalActivity, ignoring repeat clicks on
 * targetView within intervalMillis; the last click time is read and stored per view through
 * ViewUtils.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable

import util.ViewUtils

class ThrottledClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: TotalArrivalActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable views skip the interval check.
        if ((currentTime - ViewUtils.getLastClickTime(targetView)) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            // 点击返回按钮时关闭Activity
            activity.finish()
        }
    }
}
