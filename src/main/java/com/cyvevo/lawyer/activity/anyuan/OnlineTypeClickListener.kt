/*
 * Opens the online-type picker on a throttled click when onlineTypeList is already loaded,
 * otherwise asks the presenter for the "online_type" dict.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import util.ViewUtils

/**
 * 线上类型选择监听器
 */
class OnlineTypeClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        // A click arriving within minInterval of the last accepted one is dropped, unless the
        // target is Checkable.
        if (current - ViewUtils.getLastClickTime(target) > minInterval || target is Checkable) {
            ViewUtils.setLastClickTime(target, current)

            // If the dict is cached, the dialog opens directly. Otherwise showOnlineTypeDict opens it.
            if (activity.onlineTypeList != null) {
                activity.showOnlineTypeDialog()
            } else {
                // No request flag is set before this load, unlike the agency and arrival-state
                // listeners.
                activity.presenter.getOnlineTypeDict(activity.presenter.buildDictParams(1, "online_type"), true)
            }
        }
    }
}
