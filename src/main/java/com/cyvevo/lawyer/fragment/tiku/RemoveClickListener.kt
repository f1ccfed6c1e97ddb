/*
 * Throttles taps on the remove button of a CollectionQuestionFragment. For each accepted tap it
 * opens that fragment's cancel-collection confirmation, and the question is removed only after the
 * user confirms.
 */
package com.cyvevo.lawyer.fragment.tiku

import android.view.View
import android.widget.Checkable
import util.ViewUtils

/**
 * 取消收藏点击监听器
 */
class RemoveClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: CollectionQuestionFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 防止重复点击
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)
        
        if (currentTime - lastClickTime > delayMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            
            // Nothing is removed here; the dialog's confirm action starts the repository call.
            fragment.showCancelConfirm()
        }
    }
}
