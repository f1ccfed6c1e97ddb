/*
 * Collects the activity's second pair of lawyer fields into a list and opens
 * SelectLawyerListActivity with "1", mirroring LawyerSelectClickListener, which passes "0"; repeat
 * clicks within minInterval are ignored unless the target is Checkable.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.bean.LawyerList
import util.ViewUtils
import util.TextHelper

/**
 * 律师选择监听器（类型 1）
 */
class SecondLawyerSelectClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - ViewUtils.getLastClickTime(target) > minInterval || target is Checkable) {
            ViewUtils.setLastClickTime(target, current)

            val list: MutableList<LawyerList> = mutableListOf()
            // A slot counts only if its id is non-empty and parses as an Int: secondLawyerId1 "7"
            // adds LawyerList(7, "", secondLawyerName1), while "" or "x7" is skipped.
            if (TextHelper.isNotEmpty(activity.secondLawyerId1) && activity.secondLawyerId1.toIntOrNull() != null) list.add(
                LawyerList(
                    activity.secondLawyerId1.toInt(),
                    "",
                    activity.secondLawyerName1
                )
            )
            if (TextHelper.isNotEmpty(activity.secondLawyerId2) && activity.secondLawyerId2.toIntOrNull() != null) list.add(
                LawyerList(
                    activity.secondLawyerId2.toInt(),
                    "",
                    activity.secondLawyerName2
                )
            )
            // The list may be empty when neither id is valid, and it is still passed to the
            // selector.
            SelectLawyerListActivity.start(activity, "1", list)
        }
    }
}
