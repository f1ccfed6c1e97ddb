/*
 * Filters taps on a CourtNoticeActivity header view: an accepted tap records its time for the
 * view, logs an analytics event and shows the phone dialog.
 */
package com.cyvevo.lawyer.activity.home

import android.view.View
import android.widget.Checkable
import com.minminaya.widget.GeneralRoundRelativeLayout
import com.umeng.analytics.MobclickAgent
import util.ViewUtils

class ThrottledClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: CourtNoticeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // With a 1000 ms delay and a last tap at 10000, a tap at 10800 is ignored; Checkable views
        // always pass.
        if (now - ViewUtils.getLastClickTime(target) > delayMillis || target is Checkable) {
            ViewUtils.setLastClickTime(target, now)
            val layout = target as GeneralRoundRelativeLayout
            MobclickAgent.onEvent(activity.contextOf(), "click_phone")
            activity.callPhone()
        }
    }
}
