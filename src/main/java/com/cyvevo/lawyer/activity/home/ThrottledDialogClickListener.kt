/*
 * Uses the same per-view tap filter as ThrottledClickListener, but an accepted tap opens
 * ClassicCaseManager for the court notice activity.
 */
package com.cyvevo.lawyer.activity.home

import android.view.View
import android.widget.Checkable
import com.minminaya.widget.GeneralRoundRelativeLayout
import app.files.ClassicCaseManager
import util.ViewUtils

class ThrottledDialogClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: CourtNoticeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The time since the last accepted tap must exceed delayMillis, unless the view is
        // Checkable.
        if (now - ViewUtils.getLastClickTime(target) > delayMillis || target is Checkable) {
            ViewUtils.setLastClickTime(target, now)
            val layout = target as GeneralRoundRelativeLayout
            ClassicCaseManager.getInstance().open(activity)
        }
    }
}
