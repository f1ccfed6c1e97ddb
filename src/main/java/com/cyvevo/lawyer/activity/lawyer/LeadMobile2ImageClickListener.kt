/*
 * Hands leadLawyerMobile2 from the activity's invitation info to dialPhone when the throttled
 * image view is clicked.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import util.ViewUtils

class LeadMobile2ImageClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            // The cast throws ClassCastException if the constructor's view is not an
            // AppCompatImageView. The click argument v is not used.
            onMultiClick(view as AppCompatImageView)
        }
    }

    private fun onMultiClick(textView : AppCompatImageView){
        val info : CustomerInvitationInfoBean? = ClientBookingActivity.getInvitationInfo(activity)
        // A null info or a null or empty number gives ""; only a non-empty number reaches the !!,
        // so the !! cannot throw here.
        val phone : String = if(info?.leadLawyerMobile2.isNullOrEmpty()){""}else{
            info?.leadLawyerMobile2!!
        }
        ClientBookingActivity.dialPhone(activity, phone)
    }
}
