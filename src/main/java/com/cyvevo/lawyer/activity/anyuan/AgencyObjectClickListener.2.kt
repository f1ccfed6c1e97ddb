package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.presenter.CustomerInvitationPresenter
import util.ViewUtils

class AgencyObjectClickListener(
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
            // Loaded options open the dialog at once. Otherwise the pick is marked pending and the
            // agency_object dictionary (type 1) is requested through loadDictionaryE.
            if (activity.proxyPartyOptions != null) {
                activity.triggerProxyPartyDialog()
            } else {
                // The flag is set even if presenter is null and nothing is requested.
                activity.pendingProxyPartyPick = true
                (activity.presenter as CustomerInvitationPresenter?)?.let {
                    (activity.presenter as CustomerInvitationPresenter?)?.buildDictParams(
                        1, "agency_object"
                    )
                        ?.let { it1 -> it.loadDictionaryE(it1, true) }
                }
            }
        }
    }
}
