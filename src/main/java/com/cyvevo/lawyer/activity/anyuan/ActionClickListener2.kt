/*
 * Debounced click handler for the date-time field: it records the click time on targetView and
 * asks the activity to open its date-time picker.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

/**
 * 日期时间选择点击监听器
 */
class ActionClickListener2(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {

    override fun onClick(view: View){
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)

        // 超过最小间隔或为可勾选控件时才响应点击
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            // The time is saved before acting. With a 500 ms interval, for example, a second tap
            // 300 ms later fails the check and is dropped.
            ViewUtils.setLastClickTime(targetView, currentTime)
            val view = targetView as TextView
            activity.triggerDateTimePicker()
        }
    }
}
