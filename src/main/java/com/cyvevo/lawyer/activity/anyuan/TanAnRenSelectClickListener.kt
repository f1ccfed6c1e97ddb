/*
 * Wraps the current case-negotiator selection in a list and opens SelectTanAnRenActivity with "0"
 * and that list, after the same click throttle as the other listeners.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.bean.LawyerList
import util.ViewUtils
import util.TextHelper

/**
 * 谈案人选择监听器
 */
class TanAnRenSelectClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - ViewUtils.getLastClickTime(target) > minInterval || target is Checkable) {
            ViewUtils.setLastClickTime(target, current)

            // 姓名同时作为列表项的两个文本字段
            val list: MutableList<LawyerList> = mutableListOf()
            // An id like "5" with name "Li" adds LawyerList(5, "Li", "Li"); a blank or non-numeric
            // id leaves the list empty.
            if (TextHelper.isNotEmpty(activity.tanAnRenId) && activity.tanAnRenId.toIntOrNull() != null) list.add(
                LawyerList(
                    activity.tanAnRenId.toInt(),
                    activity.tanAnRenName,
                    activity.tanAnRenName
                )
            )
            // Only this single tanAnRen slot is passed, so the list holds zero or one entry.
            SelectTanAnRenActivity.start(activity, "0", list)
        }
    }
}
