package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import util.ViewUtils

/**
 * 带节流功能的点击监听器，点击后关闭页面
 */
class ThrottledClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: DutyStatisticsListActivity
) : View.OnClickListener {


    /**
     * Closes the activity unless the target was clicked within the interval.
     */
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable targets skip the time check and always close.
        if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTime)
            activity.finish()
        }
    }}
