/*
 * Throttled click listener that asks the member-info fragment to open page 2.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable
import util.lastClickTime

class MemberInfoPage2ClickListener(private val view: View, private val interval: Long, private val fragment: CaseReportedDetailsMemberInfoFragment): View.OnClickListener {

    override fun onClick(it: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // With a 1000 ms interval, a second tap 500 ms after the first is dropped unless the view
        // is Checkable.
        if (currentTimeMillis - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTimeMillis
            fragment.openPage(2)
        }
    }
}
