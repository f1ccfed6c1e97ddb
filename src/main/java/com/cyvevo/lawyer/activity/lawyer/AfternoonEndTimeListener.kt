/*
 * Throttled click handler that asks the activity's DutyPresenter for an end time picker with "2",
 * writing into tvAfternoonEndTime; SaveScheduleListener later compares that text with
 * tvAfternoonBeginTime.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import app.presenter.DutyPresenter
import util.ViewUtils

class AfternoonEndTimeListener(private val target: View,private val interval:Long, private val activity: AddScheduleActivity):
    View.OnClickListener {
    override fun onClick(v: View?) {

                val currentTime = System.currentTimeMillis()
                // 判断点击间隔
                if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
                    // Updated on each accepted click; the parameter v is ignored, so throttling is
                    // keyed to target alone.
                    ViewUtils.setLastClickTime(target, currentTime)
                    // 进行点击事件后的逻辑操作


                    (activity.presenter as DutyPresenter).showEndTimePicker(
                        AddScheduleActivity.getContext(activity),
                        "2",
                        activity.binding.tvAfternoonEndTime
                    )

                }

    }
}
