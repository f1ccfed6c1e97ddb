/*
 * Throttled handler for the morning schedule-type row: when ivMorningScheduleTypeDesc is visible
 * and the fragment has scheduleTypes loaded, it shows a LoopViewBottomDialog listing them,
 * preselected with textView22's current text. The choice goes to a ScheduleTypeCallback2 built
 * around the same fragment.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.ViewUtils

class MorningScheduleTypeClickListener(private val target: View, private val intervalMillis: Long,
                                       private val fragment: EditScheduleFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(target)
        // Dropped taps leave the stored time unchanged, so the interval counts from the last
        // accepted tap.
        if (currentClickTime - lastClickTime > intervalMillis || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentClickTime)


            (target as RelativeLayout).run {

                val binding = fragment.binding
                if (binding.ivMorningScheduleTypeDesc.isVisible) {
                    // If scheduleTypes is null, the tap does nothing beyond updating the click
                    // stamp.
                    fragment.scheduleTypes?.let { strs ->
                        LoopViewBottomDialog.show(
                            fragment.hostActivity,
                            fragment.parentFragmentManager,
                            "请选择日程类型",
                            fragment.binding.textView22.text.toString(),
                            strs,
                            true,
                            ScheduleTypeCallback2(fragment)
                        )
                    }
                }
            }
        }
    }
}
