/*
 * Runs the activity's onBackPressed on a throttled click, so a quick double tap on the back
 * control triggers it once.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import util.ViewUtils

/**
 * 返回按钮点击监听器
 */
class BackClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - ViewUtils.getLastClickTime(target) > minInterval || target is Checkable) {
            ViewUtils.setLastClickTime(target, current)

            // With minInterval 500, taps at 1000 ms and 1300 ms give one back action, because 300
            // is not above 500.
            activity.onBackPressed()
        }
    }
}
