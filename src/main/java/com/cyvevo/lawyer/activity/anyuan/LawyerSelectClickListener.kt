/*
 * Gathers the activity's two lawyer slots into a list and opens SelectLawyerListActivity with it,
 * passing "0" as the second argument; repeat clicks within minInterval are ignored unless the
 * target is Checkable.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.bean.LawyerList
import util.ViewUtils
import util.TextHelper

/**
 * 律师选择监听器
 */
class LawyerSelectClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - ViewUtils.getLastClickTime(target) > minInterval || target is Checkable) {
            ViewUtils.setLastClickTime(target, current)

            val list: MutableList<LawyerList> = mutableListOf()
            // A slot is added only when its id is non-empty and parses as an Int: "12" adds
            // LawyerList(12, "", name), while "" or "abc" adds nothing, so the list holds zero to
            // two entries.
            if (TextHelper.isNotEmpty(activity.lawyerId1) && activity.lawyerId1.toIntOrNull() != null) list.add(
                LawyerList(
                    activity.lawyerId1.toInt(),
                    "",
                    activity.lawyerName1
                )
            )
            if (TextHelper.isNotEmpty(activity.lawyerId2) && activity.lawyerId2.toIntOrNull() != null) list.add(
                LawyerList(
                    activity.lawyerId2.toInt(),
                    "",
                    activity.lawyerName2
                )
            )
            // SecondLawyerSelectClickListener starts the same activity with "1" and the second
            // pair of lawyer fields.
            SelectLawyerListActivity.start(activity, "0", list)
        }
    }
}
