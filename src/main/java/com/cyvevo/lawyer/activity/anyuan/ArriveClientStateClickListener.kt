/*
 * Opens the actual-arrival-state picker on a throttled click if arriveClientStateItems is cached,
 * otherwise sets arriveClientStateRequested and has the presenter load the "arrive_client_state"
 * dict.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import util.ViewUtils

/**
 * 实际到案状态选择监听器
 */
class ArriveClientStateClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - ViewUtils.getLastClickTime(target) > minInterval || target is Checkable) {
            ViewUtils.setLastClickTime(target, current)

            if (activity.arriveClientStateItems != null) {
                activity.showArriveClientStateDialog()
            } else {
                activity.arriveClientStateRequested = true
                // The params from buildDictParams go straight into the load call here, with true
                // as the second argument.
                activity.presenter.loadArriveClientStateDict(
                    activity.presenter.buildDictParams(1, "arrive_client_state"),
                    true
                )
            }
        }
    }
}
