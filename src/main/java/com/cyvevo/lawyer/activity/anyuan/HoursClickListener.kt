/*
 * Debounced click handler that has the presenter show a time picker bound to textView24. It uses
 * the same elapsed-time-or-Checkable gate as the other listeners here.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.presenter.CustomerInvitationPresenter
import util.ViewUtils

class HoursClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)

            // The cast throws ClassCastException when the activity's presenter is of another type.
            val p = (activity.presenter) as CustomerInvitationPresenter
            p.showTimePicker(activity.context, activity.binding.textView24)
        }
    }
}
