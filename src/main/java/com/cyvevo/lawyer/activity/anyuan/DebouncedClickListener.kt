/*
 * Drops repeat clicks on one view: a click calls the activity's loadDetail only when more than
 * intervalMillis have passed since the time ViewUtils last stored for that view.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

class DebouncedClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: MyArrivalDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable targets skip the interval check.
        if (currentTimeMillis - ViewUtils.getLastClickTime(target) > intervalMillis || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTimeMillis)
            val textView = target as TextView
            activity.loadDetail()
        }
    }
}
