/*
 * Closes MoreCourReminderActivity from its back image, ignoring taps that come within
 * intervalMillis of the last accepted one unless the target is Checkable. The last accepted time
 * is stored per view through ViewUtils.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import util.ViewUtils

class MoreCourReminderClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: MoreCourReminderActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(target)
        if (currentClickTime - lastClickTime > intervalMillis || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentClickTime)
            val view = target as AppCompatImageView
            activity.finish()
        }
    }
}
