/*
 * Applies the same tap throttle as the case-list listener, but an accepted tap passes the
 * fragment's host activity to ClassicCaseManager.instance.open.
 */
package com.cyvevo.lawyer.fragment.main

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.files.ClassicCaseManager
import util.ViewUtils

class ServiceClickListener(val view: View, val interval: Long, val fragment: UserCaseFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val nowTime = System.currentTimeMillis()
        val lastClickTime: Long = ViewUtils.getLastClickTime(this.view)
        // Checkable views skip the interval test, so every tap on them is accepted.
        if (nowTime - lastClickTime > interval || this.view is Checkable) {
            ViewUtils.setLastClickTime(this.view, nowTime)
            val vv = this.view as RelativeLayout

            ClassicCaseManager.instance.open(fragment.getHostActivity())
        }
    }
}
