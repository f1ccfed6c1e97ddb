/*
 * Opens a bottom picker over activity.scheduleTypeOptions for the main schedule type, after the
 * same tap throttle as the time rows. ScheduleTypeSelectedCallback then applies the chosen option.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.TextHelper
import util.ViewUtils

class ScheduleTypeClickListener2(private val targetView: View, private val minInterval: Long, private val activity: AddScheduleActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        if (now - ViewUtils.getLastClickTime(targetView) > minInterval || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, now)
            // 选择日程类型
            val scheduleTypeRl = targetView as RelativeLayout
            val binding = activity.binding
            // Taps do nothing while ivScheduleTypeDesc is hidden, so that icon's visibility
            // decides whether the type can be changed.
            if (binding.ivScheduleTypeDesc.isVisible) {
                val dateStr = binding.tvScheduleDate.text.toString()
                if (TextHelper.isEmpty(dateStr)) {
                    activity.showToast("请先选择日期")
                } else {
                    // If scheduleTypeOptions is still null, the tap is ignored without a message.
                    // The dialog also receives the current tvScheduleType text.
                    activity.scheduleTypeOptions?.apply {
                        LoopViewBottomDialog.show(activity.context, activity.supportFragmentManager, "请选择日程类型", binding.tvScheduleType.text.toString(), this, callback = ScheduleTypeSelectedCallback(activity))
                    }
                }
            }
        }
    }
}
