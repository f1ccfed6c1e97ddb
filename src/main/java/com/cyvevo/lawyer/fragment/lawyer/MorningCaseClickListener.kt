/*
 * Throttles taps on the morning case row and, while its icon is visible, asks the fragment to
 * start case selection with code 202.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import util.ViewUtils

class MorningCaseClickListener(
    private val anchor: View,
    private val interval: Long,
    private val fragment: EditScheduleFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (!(currentTimeMillis - ViewUtils.getLastClickTime(anchor) > interval || anchor is Checkable)) return
        ViewUtils.setLastClickTime(anchor, currentTimeMillis)
        val ivMorningCase = fragment.binding.ivMorningCase
        if (ivMorningCase.visibility == View.VISIBLE) {
            // 202 separates this request from the 201 sent by AllDayCaseClickListener.
            fragment.launchCaseSelectionFor(202)
        }
    }
}
