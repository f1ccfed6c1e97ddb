/*
 * Debounces taps on the accept-date row. When a tap gets through, it opens the LawyerCasePresenter
 * date picker, passing the tvAcceptDate view and an AcceptDateCallback that writes the picked
 * string into the activity's acceptDate.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import util.ViewUtils

class AcceptDateClickListener(private val view: View, private val minInterval: Long, private val activity: CaseEditDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval; checkable views always pass
        if (currentClickTime - ViewUtils.getLastClickTime(view) > minInterval || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentClickTime)
            val containerView = view as RelativeLayout
            // The activity's presenter must be a LawyerCasePresenter, or this cast throws.
            val presenter = activity.presenter as LawyerCasePresenter
            presenter.showDatePicker(activity.context, activity.binding.tvAcceptDate, AcceptDateCallback(activity))
        }
    }

}
