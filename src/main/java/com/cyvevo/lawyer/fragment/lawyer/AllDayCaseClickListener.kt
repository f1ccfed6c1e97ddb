/*
 * Throttles taps on the all-day case row and, while its icon is visible, asks the fragment to
 * start case selection with code 201.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import util.ViewUtils

class AllDayCaseClickListener(
    private val anchor: View,
    private val interval: Long,
    private val fragment: EditScheduleFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (!(currentTimeMillis - ViewUtils.getLastClickTime(anchor) > interval || anchor is Checkable)) return
        ViewUtils.setLastClickTime(anchor, currentTimeMillis)
        val ivAllDayCase = fragment.binding.ivAllDayCase
        if (ivAllDayCase.visibility == View.VISIBLE) {
            // 201 keeps this request apart from the 202 that MorningCaseClickListener sends.
            fragment.launchCaseSelectionFor(201)
        }
    }
}
