/*
 * Handles taps on the end-time row by opening DutyPresenter's end-time picker with flag "0", which
 * writes the choice into tvEndTime.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.presenter.DutyPresenter
import util.ViewUtils

class EndTimeClickListener(private val targetView: View, private val minInterval: Long, private val activity: AddScheduleActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        if (now - ViewUtils.getLastClickTime(targetView) > minInterval || targetView is Checkable) {
            // Only accepted taps are stamped, so the throttle window counts from the last time the
            // picker opened, not from the last touch.
            ViewUtils.setLastClickTime(targetView, now)
            // 结束时间
            val endTimeRl = targetView as RelativeLayout
            (activity.presenter as DutyPresenter).showEndTimePicker(activity.context, "0", activity.binding.tvEndTime)
        }
    }
}
