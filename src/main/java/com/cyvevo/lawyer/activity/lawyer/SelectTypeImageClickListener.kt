/*
 * Passes the activity's current selected type to deselectType when the throttled text view is
 * clicked. The click is accepted only after more than interval milliseconds, or always for a
 * Checkable view.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

class SelectTypeImageClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            onMultiClick(view as TextView)
        }
    }

    private fun onMultiClick(textView : TextView){
        // When getSelectedType returns 0 nothing happens; any other value is passed back unchanged
        // to deselectType.
        if(ClientBookingActivity.getSelectedType(activity) != 0){
            ClientBookingActivity.deselectType(activity, ClientBookingActivity.getSelectedType(activity))
        }
    }
}
