package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import util.ViewUtils
import app.presenter.CustomerInvitationPresenter

/**
 * 风险等级选择点击监听器
 */
class RiskLevelClickListener(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)

        // 超过最小间隔或为可勾选控件时才响应点击
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            val view = targetView as RelativeLayout

            // 如果已有风险等级选项，直接触发选择
            if (activity.riskLevelOptions != null) {
                // Cached options open the dialog directly; the handle_case_risk_level dictionary
                // is requested only while riskLevelOptions is null.
                activity.triggerRiskLevelDialog()
            } else {
                // 否则加载字典选项
                activity.pendingRiskLevelPick = true
                // The pending flag is set before the load. If presenter or the built params are
                // null, the method returns early with the flag still set.
                presenter?.loadRiskLevelDict(
                    presenter?.buildDictParams(2, "handle_case_risk_level") ?: return,
                    true
                )
            }
        }
    }

    private val presenter get() = activity.presenter as CustomerInvitationPresenter?
}
