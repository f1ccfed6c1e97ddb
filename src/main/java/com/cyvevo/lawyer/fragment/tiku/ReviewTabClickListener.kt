/*
 * Handles taps on the review-mode tab of a CollectionQuestionFragment and switches that fragment
 * into mode 2, ignoring taps that come too soon after the last recorded one.
 */
package com.cyvevo.lawyer.fragment.tiku

import android.view.View
import android.widget.Checkable
import util.ViewUtils

/**
 * 回顾模式点击监听器
 */
class ReviewTabClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: CollectionQuestionFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 防止重复点击
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)
        
        // A tap passes only if more than delayMillis has elapsed since the last time recorded for
        // targetView, or if targetView is Checkable, which skips the wait.
        if (currentTime - lastClickTime > delayMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            
            if (fragment.mode != 2) {  // 不是回顾模式
                // The mode is set before updateTabs because updateTabs reads it to update the
                // adapter and pages.
                fragment.mode = 2
                fragment.updateTabs(false)  // 切换到回顾模式
            }
        }
    }
}
