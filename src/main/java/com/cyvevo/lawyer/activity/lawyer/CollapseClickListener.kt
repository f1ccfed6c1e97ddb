/*
 * Click handler that turns the scheduling activity's calendar back one page, dropping taps on the
 * same view that come within intervalMillis of the last accepted tap.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import util.ViewUtils

class CollapseClickListener(private val view: View, private val intervalMillis: Long, private val activity: DeptSchedulingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // 间隔内的重复点击被忽略，可勾选的视图不受限制
        if (currentTime - ViewUtils.getLastClickTime(view) > intervalMillis || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentTime)
            view as AppCompatImageView
            // Goes through the activity's internal binding, so the activity must already have
            // created its view binding when the click arrives.
            activity.binding.ncCalendarView.toLastPager()
        }
    }
}
