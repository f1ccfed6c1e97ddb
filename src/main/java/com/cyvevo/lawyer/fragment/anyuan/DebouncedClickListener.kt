/*
 * Drops repeat taps on its target that come within delayMillis and passes each accepted tap to
 * onTipClicked, which subclasses override.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable
import util.ViewUtils

// 定义一个通用的防重点击监听器
open class DebouncedClickListener(private val target: View, private val delayMillis: Long) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The gap must be strictly more than delayMillis: with 1000 and a last tap at 5000, a tap
        // at 5800 is dropped and one at 6001 passes; Checkable views always pass.
        if (currentTime - ViewUtils.getLastClickTime(target) > delayMillis || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTime)
            onTipClicked() // 触发点击事件的回调方法
        }
    }

    open fun onTipClicked() {
        // 子类需要重写这个方法来处理防重点击
    }
}
