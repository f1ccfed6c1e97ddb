/*
 * Throttles taps on a row and, only while ivAfternoonCase is visible, asks the fragment to start
 * case selection with 203.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import util.ViewUtils

class AfternoonCaseClickListener(private val target: View, private val intervalMillis: Long,private val fragment:EditScheduleFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(target)
        // A tap within intervalMillis of the last stored time is dropped, unless target is
        // Checkable.
        if (currentClickTime - lastClickTime > intervalMillis || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentClickTime)

            (target as RelativeLayout).run {
                if (fragment.binding.ivAfternoonCase.isVisible) {
                    fragment.launchCaseSelectionFor(203)
                }
            }
        }
    }
}
