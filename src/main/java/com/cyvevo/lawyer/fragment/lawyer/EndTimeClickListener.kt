/*
 * Opens an end-time picker that fills tvEndTime, via the presenter as DutyPresenter, when a tap
 * clears the throttle and ivEndTime is visible.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import app.presenter.DutyPresenter
import util.ViewUtils

class EndTimeClickListener(
    private val target: View, private val intervalMillis: Long,
    private val fragment: EditScheduleFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(target)
        if (currentClickTime - lastClickTime > intervalMillis || target is Checkable) {
            // The stamp is saved before the visibility check, so even a tap that does nothing
            // restarts the interval.
            ViewUtils.setLastClickTime(target, currentClickTime)

            (target as RelativeLayout).run {
                // Both casts here throw unless target is a RelativeLayout and the fragment's
                // presenter is a DutyPresenter.
                val binding = fragment.binding
                if (binding.ivEndTime.isVisible) {
                    (fragment.presenter as DutyPresenter).showEndTimePicker(
                        fragment.hostActivity,
                        "0",
                        binding.tvEndTime
                    )
                }
            }
        }
    }
}
