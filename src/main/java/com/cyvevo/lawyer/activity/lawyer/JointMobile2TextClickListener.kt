/*
 * Passes jointLawyerMobile2 from the activity's invitation info to dialPhone when the throttled
 * text view is clicked.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import util.ViewUtils

class JointMobile2TextClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        // Reads and writes the per-view timestamp through ViewUtils, so the throttle state lives
        // with the view, not in this listener.
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            onMultiClick(view as TextView)
        }
    }
    private fun onMultiClick(textView : TextView){
        val info : CustomerInvitationInfoBean? = ClientBookingActivity.getInvitationInfo(activity)
        // If info is missing or the number is null or empty, dialPhone is called with "".
        val phone : String = if(info?.jointLawyerMobile2.isNullOrEmpty()){""}else{
            info?.jointLawyerMobile2!!
        }
        ClientBookingActivity.dialPhone(activity, phone)
    }
}
