/*
 * Dials jointLawyerMobile1 from the activity's invitation info when the throttled text view is
 * clicked, through the activity's dialPhone.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import util.ViewUtils

class JointMobile1TextClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            // The cast throws ClassCastException if the view given to the constructor is not a
            // TextView.
            onMultiClick(view as TextView)
        }
    }

    private fun onMultiClick(textView : TextView){
        val info : CustomerInvitationInfoBean? = ClientBookingActivity.getInvitationInfo(activity)
        // A null info or a null or empty number yields "", which is then passed to dialPhone
        // unchanged.
        val phone : String = if(info?.jointLawyerMobile1.isNullOrEmpty()){""}else{
            info?.jointLawyerMobile1!!
        }
        ClientBookingActivity.dialPhone(activity, phone)
    }
}
