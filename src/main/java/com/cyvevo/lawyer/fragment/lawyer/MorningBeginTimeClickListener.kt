/*
 * Handles taps on the morning begin-time row: once the throttle passes and while
 * ivMorningBeginTime is visible, it opens DutyPresenter's start-time picker with the flag "1",
 * writing into tvMorningBeginTime.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import app.presenter.DutyPresenter
import util.ViewUtils

class MorningBeginTimeClickListener(private val target: View, private val intervalMillis: Long,private val fragment:EditScheduleFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(target)
        // Checkable targets skip the interval test, so they are never throttled.
        if (currentClickTime - lastClickTime > intervalMillis || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentClickTime)

            (target as RelativeLayout).run {

                val binding  = fragment.binding
                if (binding.ivMorningBeginTime.isVisible) {
                    (fragment.presenter as DutyPresenter).showStartTimePicker(fragment.hostActivity, "1", fragment.binding.tvMorningBeginTime)
                }
            }
        }
    }
}
