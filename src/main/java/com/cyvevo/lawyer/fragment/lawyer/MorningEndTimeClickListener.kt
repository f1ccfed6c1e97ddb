/*
 * Throttles taps on the morning end-time row. While the row's icon is visible, it has
 * DutyPresenter open an end-time picker that targets tvMorningEndTime.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import app.presenter.DutyPresenter
import util.ViewUtils

class MorningEndTimeClickListener(
    private val anchor: View,
    private val interval: Long,
    private val fragment: EditScheduleFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (!(currentTimeMillis - ViewUtils.getLastClickTime(anchor) > interval || anchor is Checkable)) return
        // Only taps that pass the check update the stamp. With interval 500 and a last click at
        // 1000, a tap at 1400 returns early and leaves the stamp alone, so a tap at 1501 passes.
        ViewUtils.setLastClickTime(anchor, currentTimeMillis)
        val ivMorningEndTime = fragment.binding.ivMorningEndTime
        if (ivMorningEndTime.visibility == View.VISIBLE) {
            (fragment.presenter as DutyPresenter).showEndTimePicker(fragment.hostActivity, "1", fragment.binding.tvMorningEndTime)
        }
    }
}
