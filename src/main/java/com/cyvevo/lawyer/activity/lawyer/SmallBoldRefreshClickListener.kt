/*
 * Asks the activity's DutyPresenter to loadInvitationStatus when the throttled bold text view is
 * clicked.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import com.jalvonor.common_lib.widget.SmallBoldTextView
import app.presenter.DutyPresenter
import util.ViewUtils

class SmallBoldRefreshClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            onMultiClick(view as SmallBoldTextView)
        }
    }
    /**
     * The non-null cast throws if the presenter is null or not a DutyPresenter. This differs from
     * the sign-in listener, which skips a null presenter.
     */
    private fun onMultiClick(textView : SmallBoldTextView){
        (ClientBookingActivity.getPresenter(activity) as DutyPresenter).loadInvitationStatus()
    }
}
