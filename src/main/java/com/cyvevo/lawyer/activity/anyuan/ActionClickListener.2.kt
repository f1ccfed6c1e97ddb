package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

class ActionClickListener(
// 当前View
    private val target: View, // 不启用防双击的时间间隔
    private val interval: Long,
    private val activity: AddEditArrivalActivity
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val nowInterval = currentTimeMillis - ViewUtils.getLastClickTime(target)
        // Checkable targets skip the interval check, so every click on them passes.
        if (nowInterval > interval || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTimeMillis);
            // target must be a TextView, or this cast throws.
            target as TextView
            activity.triggerCaseHintDialog()
        }
    }
}
