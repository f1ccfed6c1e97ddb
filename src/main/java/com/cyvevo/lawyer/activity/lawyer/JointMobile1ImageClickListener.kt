/*
 * Passes jointLawyerMobile1 from the activity's invitation info to dialPhone when the throttled
 * image view is clicked.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import util.ViewUtils

class JointMobile1ImageClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        // The comparison is strict: a click exactly interval milliseconds after the last accepted
        // one is still ignored, unless the view is Checkable.
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            onMultiClick(view as AppCompatImageView)
        }
    }

    private fun onMultiClick(textView : AppCompatImageView){
        val info : CustomerInvitationInfoBean? = ClientBookingActivity.getInvitationInfo(activity)
        // The isNullOrEmpty check covers both a null info and a null or empty number. In every
        // such case the result is "", so the !! only runs on a non-empty value.
        val phone : String = if(info?.jointLawyerMobile1.isNullOrEmpty()){""}else{
            info?.jointLawyerMobile1!!
        }
        ClientBookingActivity.dialPhone(activity, phone)
    }
}
