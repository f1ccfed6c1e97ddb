/*
 * Throttles taps on the afternoon end-time row. While the row's icon is visible, it has
 * DutyPresenter open an end-time picker that targets tvAfternoonEndTime.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import app.presenter.DutyPresenter
import util.ViewUtils

class AfternoonEndTimeClickListener(
    private val anchor: View,
    private val interval: Long,
    private val fragment: EditScheduleFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (!(currentTimeMillis - ViewUtils.getLastClickTime(anchor) > interval || anchor is Checkable)) return
        ViewUtils.setLastClickTime(anchor, currentTimeMillis)
        val ivAfternoonEndTime = fragment.binding.ivAfternoonEndTime
        // The string "2" is passed here where MorningEndTimeClickListener passes "1". With the
        // icon hidden, the tap does nothing beyond the timestamp already stored.
        if (ivAfternoonEndTime.visibility == View.VISIBLE) {
            (fragment.presenter as DutyPresenter).showEndTimePicker(fragment.hostActivity, "2", fragment.binding.tvAfternoonEndTime)
        }
    }
}
