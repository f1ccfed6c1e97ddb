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
            // Recorded before branching, so a second click within intervalMillis neither clears
            // nor reloads.
            ViewUtils.setLastClickTime(targetView, currentTime)

            val view = targetView as RelativeLayout

            // Works as a toggle: a chosen reason is cleared, and only an empty one loads the
            // "no_case_reason" dictionary.
            if (activity.caseReason != null) {
                activity.clearCaseReason()
            } else {

                val p = (activity.presenter) as CustomerInvitationPresenter
                p.loadDictionaryD(
                    p.buildDictParams(1, "no_case_reason"),
                    true
                )
            }
        }
    }
}
