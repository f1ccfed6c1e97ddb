/*
 * Works the same throttled way as BeginTimeClickListener, but passes flag "1" and
 * tvMorningBeginTime, so the start-time picker fills the morning block's begin time.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.presenter.DutyPresenter
import util.ViewUtils

class MorningBeginTimeClickListener(private val targetView: View, private val minInterval: Long, private val activity: AddScheduleActivity) :
        View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        if (now - ViewUtils.getLastClickTime(targetView) > minInterval || targetView is Checkable) {
            // After stamping, the activity's presenter must be a DutyPresenter, or the cast below
            // throws ClassCastException.
            ViewUtils.setLastClickTime(targetView, now)
            // 开始时间
            val beginTimeRl = targetView as RelativeLayout
            (activity.presenter as DutyPresenter).showStartTimePicker(activity.context, "1", activity.binding.tvMorningBeginTime)
        }
    }
}
