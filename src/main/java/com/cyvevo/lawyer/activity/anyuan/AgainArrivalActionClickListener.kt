/*
 * Debounces taps on target, then passes the bound activity to
 * AddEditAgainArrivalActivity.handleAction. Taps within minInterval milliseconds of the last
 * accepted tap are dropped unless target is Checkable, and only accepted taps update the stored
 * time.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import util.ViewUtils

class AgainArrivalActionClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval unless the view is Checkable
        if (now - ViewUtils.getLastClickTime(target) <= minInterval && target !is Checkable) return
        ViewUtils.setLastClickTime(target, now)
        val v = target as RelativeLayout
        AddEditAgainArrivalActivity.handleAction(activity)
    }
}
