/*
 * Throttled click handler that opens the activity's call dialog with the lead lawyer's unmasked
 * phone number once the case details have loaded.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

class CallLeadLawyerClickListener(
    private val view: View, private val interval: Long,
    private val activity: UserCaseDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (now - ViewUtils.getLastClickTime(view) > interval || view is Checkable) {
            ViewUtils.setLastClickTime(view, now)
            (view as TextView)
            // matterInfo stays null until showUserMatterInfo receives data, so a click before that
            // is taken but shows no dialog.
            val info = activity.matterInfo
            if (info != null) {
                activity.showCallDialog(info.leadLawyerPhone)
            }
        }
    }
}
