/*
 * Throttled click handler that hands each accepted click to AddScheduleActivity.onDefaultAction
 * with the activity.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import util.ViewUtils

class DefaultActionListener(private val target: View,private val interval:Long, private val activity: AddScheduleActivity):
    View.OnClickListener {
    override fun onClick(v: View?) {

                // Elapsed time must be strictly greater than interval: with interval 1000 and a
                // previous click at t, a tap at t+1000 is ignored and one at t+1001 passes.
                val currentTime = System.currentTimeMillis()
                // 判断点击间隔
                if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
                    ViewUtils.setLastClickTime(target, currentTime)
                    // 进行点击事件后的逻辑操作


                    AddScheduleActivity.onDefaultAction(activity)

                }


    }
}
