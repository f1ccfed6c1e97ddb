package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.presenter.CustomerInvitationPresenter
import util.ViewUtils

class YearsClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // 防止重复点击（Checkable 视图不受限制）
        if (now - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, now)

            // targetView must be a TextView and presenter a non-null CustomerInvitationPresenter;
            // either failing cast throws before tvYears is updated.
            targetView as TextView
            (activity.presenter as CustomerInvitationPresenter).updateDateTextDefault(activity.context, activity.binding.tvYears)
        }
    }
}
