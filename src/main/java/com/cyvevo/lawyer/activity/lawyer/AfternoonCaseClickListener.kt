/*
 * Throttled click handler that opens case selection with 203 for the afternoon slot, only while
 * ivAfternoonCase is visible.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import util.ViewUtils

class AfternoonCaseClickListener(private val target: View,private val interval:Long, private val activity: AddScheduleActivity):
    View.OnClickListener {
    override fun onClick(v: View?) {

                val currentTime = System.currentTimeMillis()
                // 判断点击间隔
                if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
                    // The time is recorded even when ivAfternoonCase turns out to be hidden below,
                    // so that tap still starts a new interval.
                    ViewUtils.setLastClickTime(target, currentTime)
                    // 进行点击事件后的逻辑操作
                    if (activity.binding.ivAfternoonCase.visibility == View.VISIBLE) {
                        AddScheduleActivity.openCaseSelect(activity, 203)
                    }

                }


    }
}
