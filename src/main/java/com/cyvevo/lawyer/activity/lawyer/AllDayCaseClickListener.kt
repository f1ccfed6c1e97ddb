/*
 * Throttled click handler that opens case selection with 201 for the all-day slot, only while
 * ivAllDayCase is visible.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import util.ViewUtils

class AllDayCaseClickListener(private val target: View,private val interval:Long, private val activity: AddScheduleActivity):
    View.OnClickListener {
    override fun onClick(v: View?) {

                val currentTime = System.currentTimeMillis()
                // 判断点击间隔
                if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
                    ViewUtils.setLastClickTime(target, currentTime)
                    // 进行点击事件后的逻辑操作
                    if (activity.binding.ivAllDayCase.visibility == View.VISIBLE) {
                        // Only the value 201 separates this call from the morning and afternoon
                        // listeners, which pass 202 and 203.
                        AddScheduleActivity.openCaseSelect(activity, 201)
                    }

                }


    }
}
