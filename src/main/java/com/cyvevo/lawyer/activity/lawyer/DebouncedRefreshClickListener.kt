/*
 * Runs host.reloadDetails when more than intervalMillis has passed since the click time stored for
 * target, or on every click when target is Checkable, and stores the new time.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import util.ViewUtils

// 防重复点击：间隔时间内的再次点击被忽略
class DebouncedRefreshClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val host: BookingCaseDetailsActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        if (now - ViewUtils.getLastClickTime(target) > intervalMillis || target is Checkable) {
            ViewUtils.setLastClickTime(target, now)
            host.reloadDetails()
        }
    }

}
