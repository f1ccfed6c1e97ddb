/*
 * Opens the agency-method picker on a throttled click when the activity already holds its dict,
 * otherwise marks the request and asks the presenter to load the "agency_method" dict.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import util.ViewUtils

/**
 * 委托方式选择监听器
 */
class AgencyMethodClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - ViewUtils.getLastClickTime(target) > minInterval || target is Checkable) {
            ViewUtils.setLastClickTime(target, current)

            // dictItems serves as the cached agency-method dict; while it is null, the flag
            // records that the user asked for the picker before the data arrived.
            if (activity.dictItems != null) {
                activity.showAgencyMethodDialog()
            } else {
                activity.agencyMethodRequested = true
                val presenter = activity.presenter
                val dicParams = activity.presenter.buildDictParams(2, "agency_method")
                // No load starts when buildDictParams returns null.
                if (dicParams != null) presenter.loadAgencyMethodDict(dicParams, true)
            }
        }
    }
}
