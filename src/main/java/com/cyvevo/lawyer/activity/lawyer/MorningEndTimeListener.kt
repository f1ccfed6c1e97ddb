/*
 * Throttled click handler that asks the activity's DutyPresenter for an end time picker with "1",
 * writing into tvMorningEndTime, which SaveScheduleListener checks against textView15.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import app.presenter.DutyPresenter
import util.ViewUtils

class MorningEndTimeListener(private val target: View,private val interval:Long, private val activity: AddScheduleActivity): View.OnClickListener {
    override fun onClick(v: View?) {

                // Read once per click and used for both the interval check and the stored last
                // click time, so both see the same instant.
                val currentTime = System.currentTimeMillis()
                // 判断点击间隔
                if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
                    ViewUtils.setLastClickTime(target, currentTime)
                    // 进行点击事件后的逻辑操作


                    (activity.presenter as DutyPresenter).showEndTimePicker(
                        AddScheduleActivity.getContext(activity),
                        "1",
                        activity.binding.tvMorningEndTime
                    )

                }


    }
}
