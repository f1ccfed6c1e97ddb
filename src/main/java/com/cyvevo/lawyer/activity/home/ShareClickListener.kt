/*
 * Throttles taps on the share icon and asks the presenter for share info built from the activity's
 * detailsId and typeCode. No login is needed, and the dialog is opened later by the activity's
 * onShareInfoLoaded.
 */
package com.cyvevo.lawyer.activity.home

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import util.ViewUtils

class ShareClickListener(private val view: View?, private val minClickDelayTime: Long, private val activity: VideoDetailsActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(view!!)
        // Checkable views bypass the delay.
        if (currentClickTime - lastClickTime > minClickDelayTime || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentClickTime)
            (view as AppCompatImageView?)?.let {
                activity.presenter?.loadShareInfo(
                    activity.presenter!!.buildTypeParams(
                        activity.detailsId,
                        activity.typeCode
                    )
                )
            }
        }
    }
}
