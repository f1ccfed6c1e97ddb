/*
 * Debounced click handler for the unsettled-reason choice. It shows the dialog at once when the
 * activity already holds the reason list; otherwise it asks the presenter to fetch the
 * failure-type dictionary.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.presenter.CustomerInvitationPresenter
import util.ViewUtils

/**
 * 处理无案由点击
 */
class CaseReasonClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)

            // The reason dialog opens from showMatterFailureTypeDict once the list arrives.
            if (activity.unsettledReasonList != null) {
                // Any non-null list goes straight to the dialog, even an empty one, so it is never
                // fetched again once cached.
                activity.showUnsettledReasonDialog()
            } else {
                val p = (activity.presenter) as CustomerInvitationPresenter
                p.getMatterFailureTypeDict()
            }
        }
    }
}
