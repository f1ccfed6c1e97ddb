package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.presenter.CustomerInvitationPresenter
import util.ViewUtils

class AgencyMethodClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // 防止重复点击（Checkable 视图不受限制）
        if (now - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, now)
            targetView as RelativeLayout
            // Options not loaded yet: mark the pick pending and request the agency_method
            // dictionary (type 2) instead of opening the dialog.
            if (activity.proxyMethodOptions != null) {
                activity.triggerProxyMethodDialog()
            } else {
                // The pending flag is set even when presenter is null and no request is made.
                activity.pendingProxyMethodPick = true
                (activity.presenter as CustomerInvitationPresenter?)?.let { presenter ->
                    (activity.presenter as CustomerInvitationPresenter?)?.buildDictParams(
                        2, "agency_method"
                    )
                        ?.let { presenter.loadDictionaryH(it, true) }
                }
            }
        }
    }
}
