/*
 * Hands jointLawyerMobile2 from the activity's invitation info to dialPhone when the throttled
 * image view is clicked.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import util.ViewUtils

class JointMobile2ImageClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        // For example, with interval 800 and a last accepted click at 2000 ms, a tap at 2500 is
        // dropped and a tap at 2900 goes through.
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            onMultiClick(view as AppCompatImageView)
        }
    }
    private fun onMultiClick(textView : AppCompatImageView){
        val info : CustomerInvitationInfoBean? = ClientBookingActivity.getInvitationInfo(activity)
        // Null info or a null or empty number gives an empty string; otherwise the number itself
        // is used. The !! is reached only after null has been ruled out.
        val phone : String = if(info?.jointLawyerMobile2.isNullOrEmpty()){""}else{
            info?.jointLawyerMobile2!!
        }
        ClientBookingActivity.dialPhone(activity, phone)
    }
}
