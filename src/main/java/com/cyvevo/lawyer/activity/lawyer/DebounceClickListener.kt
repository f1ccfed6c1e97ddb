package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import util.ViewUtils

class DebounceClickListener(
    private val targetView: View,
    private val intervalMs: Long,
    private val activity: CaseHelpListActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val last = ViewUtils.getLastClickTime(targetView)
        // Checkable 控件不做防抖，直接放行
        if (now - last > intervalMs || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, now)
            activity.finish()
        }
    }
}
