/*
 * Throttles taps on the schedule date row. While the row's icon is visible, it has DutyPresenter
 * open a date picker that targets tvScheduleTime, whose text SaveScheduleClickListener later
 * submits.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import app.presenter.DutyPresenter
import util.ViewUtils

class ScheduleTimeClickListener(
    private val anchor: View,
    private val interval: Long,
    private val fragment: EditScheduleFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (!(currentTimeMillis - ViewUtils.getLastClickTime(anchor) > interval || anchor is Checkable)) return
        // The stamp is set before the visibility test, so taps on a hidden row still restart the
        // interval.
        ViewUtils.setLastClickTime(anchor, currentTimeMillis)
        val ivScheduleTime = fragment.binding.ivScheduleTime
        if (ivScheduleTime.visibility == View.VISIBLE) {
            (fragment.presenter as DutyPresenter).showDatePicker(fragment.hostActivity, fragment.binding.tvScheduleTime)
        }
    }
}
