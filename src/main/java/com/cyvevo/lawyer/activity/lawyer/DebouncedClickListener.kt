/*
 * Click handler for ClientBookingActivity that calls the lead lawyer of the current invitation,
 * ignoring taps on the same view within intervalMillis of the last accepted tap.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import util.ViewUtils

class DebouncedClickListener(private val view: View, private val intervalMillis: Long, private val activity: ClientBookingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // 间隔内的重复点击被忽略，可勾选的视图不受限制
        if (currentTime - ViewUtils.getLastClickTime(view) > intervalMillis || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentTime)
            view as AppCompatImageView
            val bean = ClientBookingActivity.getInvitationInfo(
                activity
            )
            // With no invitation info or no first mobile number, an empty string is passed to
            // callLeadLawyer.
            ClientBookingActivity.callLeadLawyer(
                activity,
                if (bean == null) "" else bean.leadLawyerMobile1 ?: ""
            )
        }
    }
}
