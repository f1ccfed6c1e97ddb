/*
 * Dials leadLawyerMobile2 from the activity's invitation info when the throttled text view is
 * clicked.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import util.ViewUtils

class LeadMobile2TextClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        // The last-click time is stored per view through ViewUtils, so several listeners on one
        // view would share a single throttle.
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            onMultiClick(view as TextView)
        }
    }
    private fun onMultiClick(textView : TextView){
        val info : CustomerInvitationInfoBean? = ClientBookingActivity.getInvitationInfo(activity)
        // Missing info or a null or empty number collapses to "", and dialPhone is called with
        // that.
        val phone : String = if(info?.leadLawyerMobile2.isNullOrEmpty()){""}else{
            info?.leadLawyerMobile2!!
        }
        ClientBookingActivity.dialPhone(activity, phone)
    }
}
