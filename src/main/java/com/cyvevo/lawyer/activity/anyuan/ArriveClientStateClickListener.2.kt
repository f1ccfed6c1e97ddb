package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import util.ViewUtils

class ArriveClientStateClickListener(
    /** 当前View  */
    private val target: View,
    /** 不启用防双击的时间间隔  */
    private val interval: Long,
    private val activity: AddEditArrivalActivity
) :
    View.OnClickListener {


    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val nowInterval = currentTimeMillis - ViewUtils.getLastClickTime(target)
        if (nowInterval > interval || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTimeMillis);
            target as RelativeLayout
            val customerSituationOptions = activity.customerSituationOptions
            // Options are already loaded, so the picker opens directly and no request is made.
            if (customerSituationOptions != null) {
                activity.triggerCustomerSituationDialog()
                return
            }
            // Set before the load starts. It stays set if presenter or the built params are null,
            // and then no load runs.
            activity.pendingCustomerSituationPick = true
            activity.presenter?.run {
                val map = buildDictParams(1, "arrive_client_state") ?: return
                loadDictionaryJ(map, true)
            }

        }
    }
}
