/*
 * Click handler that closes a DeptSchedulingActivity when its back image is tapped, ignoring
 * repeat taps on that view within intervalMillis of the last accepted one.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import util.ViewUtils

class BackClickListener(private val view: View, private val intervalMillis: Long, private val activity: DeptSchedulingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // 间隔内的重复点击被忽略，可勾选的视图不受限制
        if (currentTime - ViewUtils.getLastClickTime(view) > intervalMillis || view is Checkable) {
            // The time is stored before finishing, so with a 1000 ms interval a second tap 400 ms
            // later fails the check.
            ViewUtils.setLastClickTime(view, currentTime)
            view as AppCompatImageView
            activity.finish()
        }
    }
}
