/*
 * Debounced toggle for the risk level field. A tap clears a chosen level. A tap with no level
 * chosen marks the field as loading and asks the presenter for the handle_case_risk_level
 * dictionary.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.presenter.CustomerInvitationPresenter
import util.ViewUtils

/**
 * 处理风险等级点击
 */
class RiskLevelClickListener2(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)

            val view = targetView as RelativeLayout

            if (activity.riskLevel != null) {
                activity.clearRiskLevel()
            } else {
                // The loading flag is raised before the request, so it is already set by the time
                // the dictionary result comes back.
                activity.setRiskLevelLoading(true)

                val p = (activity.presenter) as CustomerInvitationPresenter
                // Here loadDictionaryF gets params built from 2 and handle_case_risk_level. The
                // law matter type listener uses loadDictionaryC with 1.
                p.loadDictionaryF(
                    p.buildDictParams(2, "handle_case_risk_level"),
                    true
                )
            }
        }
    }
}
