package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import util.ViewUtils

/**
 * 在间隔时间内只响应一次点击
 */
internal class DebounceClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: UserCaseListActivity,
) : View.OnClickListener {

    /**
     * Timing is read from target's stored last-click time, not from the view argument.
     */
    override fun onClick(view: View) {
        val nowMillis = System.currentTimeMillis()
        val lastClickMillis = ViewUtils.getLastClickTime(target)
        val isLongPressClickable = target is Checkable

        // A Checkable target skips the interval check and responds to every click. The target must
        // be an AppCompatImageView, or the cast throws.
        if (nowMillis - lastClickMillis > intervalMillis || isLongPressClickable) {
            ViewUtils.setLastClickTime(target, nowMillis)
            handleEvent(target as AppCompatImageView)
        }
    }

    private fun handleEvent(clickView: AppCompatImageView) {
        activity.finish()
    }

}
