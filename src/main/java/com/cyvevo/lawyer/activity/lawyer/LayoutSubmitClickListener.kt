/*
 * Calls submitSignIn on the activity's presenter when the throttled RelativeLayout is clicked.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.presenter.DutyPresenter
import util.ViewUtils

class LayoutSubmitClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            onMultiClick(view as RelativeLayout)
        }
    }

    /**
     * The nullable cast plus the safe call skip the submit when the presenter is null. A non-null
     * presenter that is not a DutyPresenter still throws.
     */
    private fun onMultiClick(textView : RelativeLayout){
        (ClientBookingActivity.getPresenter(activity) as DutyPresenter?)?.submitSignIn()
    }
}
