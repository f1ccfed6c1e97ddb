/*
 * Throttled click handler that opens case selection with 202 for the morning slot, only while
 * ivMorningCase is visible.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import util.ViewUtils

class MorningCaseClickListener(private val target: View,private val interval:Long, private val activity: AddScheduleActivity):
    View.OnClickListener {
    override fun onClick(v: View?) {

                val currentTime = System.currentTimeMillis()
                // 判断点击间隔
                if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
                    // A Checkable target gets past the check whatever the elapsed time, yet its
                    // time is still stored here.
                    ViewUtils.setLastClickTime(target, currentTime)
                    // 进行点击事件后的逻辑操作
                    if (activity.binding.ivMorningCase.visibility == View.VISIBLE) {
                        AddScheduleActivity.openCaseSelect(activity, 202)
                    }

                }


    }
}
