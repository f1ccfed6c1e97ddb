/*
 * Opens the afternoon start time picker through the activity's DutyPresenter, passing "2" and
 * tvAfternoonBeginTime, but only for clicks that pass the interval throttle on target.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import app.presenter.DutyPresenter
import util.ViewUtils

class AfternoonBeginTimeListener(private val target: View,private val interval:Long, private val activity: AddScheduleActivity):
    View.OnClickListener {
    override fun onClick(v: View?) {

                val currentTime = System.currentTimeMillis()
                // 判断点击间隔
                if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
                    // Stored before the picker call, so a tap on target 300 ms later with interval
                    // 500 is dropped; a Checkable target always passes the check.
                    ViewUtils.setLastClickTime(target, currentTime)
                    // 进行点击事件后的逻辑操作


                    (activity.presenter as DutyPresenter).showStartTimePicker(
                        AddScheduleActivity.getContext(activity),
                        "2",
                        activity.binding.tvAfternoonBeginTime
                    )

                }

    }
}
