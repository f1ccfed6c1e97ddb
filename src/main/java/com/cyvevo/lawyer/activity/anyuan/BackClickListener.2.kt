package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import util.ViewUtils

/**
 * 返回按钮点击监听器
 */
class BackClickListener(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {

    /**
     * A tap inside minIntervalMillis of the last accepted one is dropped, so a fast double tap
     * calls onBackPressed once.
     */
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)
        // 超过最小间隔或为可勾选控件时才响应点击
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            val view = targetView as AppCompatImageView
            activity.onBackPressed()
        }
    }
}
