/*
 * Throttles taps on the afternoon start-time row. While the row's icon is visible, it has the
 * fragment's DutyPresenter open a start-time picker that targets tvAfternoonBeginTime.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import app.presenter.DutyPresenter
import util.ViewUtils

class AfternoonBeginTimeClickListener(
    private val anchor: View,
    private val interval: Long,
    private val fragment: EditScheduleFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (!(currentTimeMillis - ViewUtils.getLastClickTime(anchor) > interval || anchor is Checkable)) return
        // The timestamp is recorded before the visibility check, so a tap on a hidden row still
        // starts a new interval.
        ViewUtils.setLastClickTime(anchor, currentTimeMillis)
        val ivAfternoonBeginTime = fragment.binding.ivAfternoonBeginTime
        if (ivAfternoonBeginTime.visibility == View.VISIBLE) {
            (fragment.presenter as DutyPresenter).showStartTimePicker(fragment.hostActivity, "2", fragment.binding.tvAfternoonBeginTime)
        }
    }
}
