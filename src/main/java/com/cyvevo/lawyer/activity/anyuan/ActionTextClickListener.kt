/*
 * Forwards each accepted click on the target view to the activity's onActionTextClicked, ignoring
 * clicks that come too soon after the last accepted one.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import util.ViewUtils

/**
 * 操作按钮点击监听器
 */
class ActionTextClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        // Checkable views bypass the throttle; others need a gap strictly above minInterval, so
        // with 500 ms a click 500 ms later is ignored and one 600 ms later fires.
        if (current - ViewUtils.getLastClickTime(target) > minInterval || target is Checkable) {
            ViewUtils.setLastClickTime(target, current)

            activity.onActionTextClicked()
        }
    }
}
