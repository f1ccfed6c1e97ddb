/*
 * Opens the agency-object picker on a throttled click if agencyObjectItems is cached, otherwise
 * sets agencyObjectRequested and asks the presenter to load the "agency_object" dict.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import util.ViewUtils

/**
 * 委托对象选择监听器
 */
class AgencyObjectClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - ViewUtils.getLastClickTime(target) > minInterval || target is Checkable) {
            ViewUtils.setLastClickTime(target, current)

            // A non-null agencyObjectItems means the dict was loaded earlier, so the dialog opens
            // without a request.
            if (activity.agencyObjectItems != null) {
                activity.showAgencyObjectDialog()
            } else {
                activity.agencyObjectRequested = true
                val presenter = activity.presenter
                val dicParams = activity.presenter.buildDictParams(1, "agency_object")
                // The presenter is only called when buildDictParams returns non-null params; true
                // is passed as the second argument, as in the agency-method load.
                if (dicParams != null) presenter.loadAgencyObjectDict(dicParams, true)
            }
        }
    }
}
