/*
 * Debounced click handler that opens the activity's arrival date picker. A click passes when more
 * than intervalMillis has gone by since the last click recorded on targetView, or whenever
 * targetView is Checkable.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

class ActionClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)

            activity.showArriveDatePicker()
        }
    }
}
