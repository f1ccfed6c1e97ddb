/*
 * Handles taps on the begin-time row by opening DutyPresenter's start-time picker with flag "0",
 * which writes the choice into tvBeginTime.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.presenter.DutyPresenter
import util.ViewUtils

class BeginTimeClickListener(private val targetView: View, private val minInterval: Long, private val activity: AddScheduleActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        // A tap passes only when more than minInterval ms have passed since the last accepted tap,
        // or always for Checkable views; with a 500 limit, a tap 300 ms later is dropped.
        if (now - ViewUtils.getLastClickTime(targetView) > minInterval || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, now)
            // 开始时间
            val beginTimeRl = targetView as RelativeLayout
            (activity.presenter as DutyPresenter).showStartTimePicker(activity.context, "0", activity.binding.tvBeginTime)
        }
    }
}
