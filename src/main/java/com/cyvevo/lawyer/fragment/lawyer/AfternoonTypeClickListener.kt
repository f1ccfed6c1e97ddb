/*
 * Throttles taps on the afternoon schedule-type row. While the row's icon is visible and the
 * fragment holds a scheduleTypes list, it shows a LoopViewBottomDialog over that list, with a
 * ScheduleLayoutCallback wrapping the fragment.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.ViewUtils

class AfternoonTypeClickListener(
    private val anchor: View,
    private val interval: Long,
    private val fragment: EditScheduleFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (!(currentTimeMillis - ViewUtils.getLastClickTime(anchor) > interval || anchor is Checkable)) return
        ViewUtils.setLastClickTime(anchor, currentTimeMillis)
        val ivAfternoonScheduleTypeDesc = fragment.binding.ivAfternoonScheduleTypeDesc
        if (ivAfternoonScheduleTypeDesc.visibility == View.VISIBLE) {
            val list = fragment.scheduleTypes
            // A null scheduleTypes silently skips the dialog, but an empty non-null list is still
            // passed on.
            if (list != null) {
                // The current tvAfternoonScheduleType text goes in alongside the list, so the
                // dialog receives whatever the row shows now.
                LoopViewBottomDialog.show(
                    fragment.hostActivity,
                    fragment.parentFragmentManager,
                    "请选择日程类型",
                    fragment.binding.tvAfternoonScheduleType.text.toString(),
                    list,
                    true,
                    ScheduleLayoutCallback(fragment)
                )
            }
        }
    }
}
