package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import util.ViewUtils
import app.presenter.CustomerInvitationPresenter

/**
 * 案件原因选择点击监听器
 */
class CaseReasonClickListener(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {

    /**
     * Shows the reason dialog from cached options; the no_case_reason dictionary is requested only
     * while unsettledReasonOptions is null.
     */
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)

        // 超过最小间隔或为可勾选控件时才响应点击
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            val view = targetView as RelativeLayout

            // 已有原因选项时直接触发选择
            if (activity.unsettledReasonOptions != null) {
                activity.triggerUnsettledReasonDialog()
            } else {
                // 否则加载字典选项
                presenter?.loadCaseReasonDict(
                    presenter?.buildDictParams(1, "no_case_reason") ?: return,
                    true
                )
            }
        }
    }

    /**
     * Null only when the activity's presenter is null, and then the load returns early. A non-null
     * presenter of another type makes the cast throw.
     */
    private val presenter get() = activity.presenter as CustomerInvitationPresenter?
}
