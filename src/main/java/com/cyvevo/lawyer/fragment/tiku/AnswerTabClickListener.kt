/*
 * Handles taps on the answer-mode tab of a CollectionQuestionFragment and switches that fragment
 * into mode 1, ignoring taps that come too soon after the last recorded one.
 */
package com.cyvevo.lawyer.fragment.tiku

import android.view.View
import android.widget.Checkable
import util.ViewUtils

/**
 * 答案模式点击监听器
 */
class AnswerTabClickListener(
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
            
            if (fragment.mode != 1) {  // 不是答案模式
                // The mode is set before updateTabs because updateTabs reads it to update the
                // adapter and pages.
                fragment.mode = 1
                fragment.updateTabs(true)  // 切换到答案模式
            }
        }
    }
}
