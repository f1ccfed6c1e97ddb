/*
 * Throttles clicks on one view. A click passes only when more than intervalMillis has passed since
 * the last accepted click, as stored per view by ViewUtils, or whenever the view is Checkable.
 * Each accepted click reloads the audio URL on the given AudioActivity.
 */
package com.cyvevo.lawyer.activity.main

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

/**
 * 在间隔时间内只响应一次点击
 */
internal class DebounceClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: AudioActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val nowMillis = System.currentTimeMillis()
        val lastClickMillis = ViewUtils.getLastClickTime(target)
        val isLongPressClickable = target is Checkable

        // With a 1000 ms interval, a last accepted click at 5000 and a new click at 5600, the gap
        // of 600 is too short and the click is dropped.
        if (nowMillis - lastClickMillis > intervalMillis || isLongPressClickable) {
            ViewUtils.setLastClickTime(target, nowMillis)
            handleEvent(target as TextView)
        }
    }

    private fun handleEvent(clickView: TextView) {
        activity.fetchAudioFileUrl()
    }

}
