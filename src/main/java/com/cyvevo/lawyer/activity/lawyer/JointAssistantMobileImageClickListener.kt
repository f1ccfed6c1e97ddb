/*
 * Reads jointLawyerAssistantMobile from the activity's invitation info and hands it to dialPhone
 * when the throttled image view is clicked.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import util.ViewUtils

class JointAssistantMobileImageClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            // The cast throws ClassCastException if the view given to the constructor is not an
            // AppCompatImageView.
            onMultiClick(view as AppCompatImageView)
        }
    }

    private fun onMultiClick(textView : AppCompatImageView){
        val info : CustomerInvitationInfoBean? = ClientBookingActivity.getInvitationInfo(activity)
        // A null info, a null number and an empty number all give "" here; only a non-empty number
        // is passed through unchanged.
        val phone : String = if(info?.jointLawyerAssistantMobile.isNullOrEmpty()){""}else{
            info?.jointLawyerAssistantMobile!!
        }
        ClientBookingActivity.dialPhone(activity, phone)
    }
}
