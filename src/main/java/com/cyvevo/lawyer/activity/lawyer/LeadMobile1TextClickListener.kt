/*
 * Passes leadLawyerMobile1 from the activity's invitation info to dialPhone when the throttled
 * text view is clicked.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import util.ViewUtils

class LeadMobile1TextClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        // With interval 1000 and a last accepted click at 5000 ms, a tap at 5999 is dropped; one
        // at 6001 is accepted and becomes the new stored time.
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            onMultiClick(view as TextView)
        }
    }

    private fun onMultiClick(textView : TextView){
        val info : CustomerInvitationInfoBean? = ClientBookingActivity.getInvitationInfo(activity)
        // If info is null or the number is null or empty, the empty string is dialed instead.
        val phone : String = if(info?.leadLawyerMobile1.isNullOrEmpty()){""}else{
            info?.leadLawyerMobile1!!
        }
        ClientBookingActivity.dialPhone(activity, phone)
    }
}
