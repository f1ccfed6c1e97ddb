/*
 * Opens the risk-level dialog on a throttled click when riskLevelList is loaded, otherwise sets
 * pendingRiskLevelDialog and asks the presenter for the risk-level dict.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.views.dialog.RadioBottomDialog
import util.ViewUtils

/**
 * 风险类别点击监听器
 */
class RiskLevelClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - ViewUtils.getLastClickTime(target) > minInterval || target is Checkable) {
            ViewUtils.setLastClickTime(target, current)

            if (activity.riskLevelList != null) {
                activity.showRiskLevelDialog()
            } else {
                // The flag marks that the dialog was requested before the list existed;
                // getRiskLevelDict takes no dict params, unlike the other loaders.
                activity.pendingRiskLevelDialog = true
                activity.presenter.getRiskLevelDict()
            }
        }
    }
}
