/*
 * Passes the activity's current selected type to selectType when the throttled text view is
 * clicked. The click is accepted only after more than interval milliseconds, or always for a
 * Checkable view.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

class SelectTypeTextClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            onMultiClick(view as TextView)
        }
    }

    private fun onMultiClick(textView : TextView){
        // A selected type of 0 skips the call. Any other value is handed to selectType exactly as
        // getSelectedType returned it.
        if(ClientBookingActivity.getSelectedType(activity) != 0){
            ClientBookingActivity.selectType(activity, ClientBookingActivity.getSelectedType(activity))
        }
    }
}
