/*
 * Passes jointLawyerAssistantMobile2 from the activity's invitation info to dialPhone when the
 * throttled text view is clicked. The handler casts the constructor's view, not the argument v.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import util.ViewUtils

class JointAssistantMobile2TextClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            onMultiClick(view as TextView)
        }
    }

    private fun onMultiClick(textView : TextView){
        val info : CustomerInvitationInfoBean? = ClientBookingActivity.getInvitationInfo(activity)
        // Missing info and a null or empty number collapse to an empty string, and that empty
        // string is what dialPhone receives.
        val phone : String = if(info?.jointLawyerAssistantMobile2.isNullOrEmpty()){""}else{
            info?.jointLawyerAssistantMobile2!!
        }
        ClientBookingActivity.dialPhone(activity, phone)
    }
}
