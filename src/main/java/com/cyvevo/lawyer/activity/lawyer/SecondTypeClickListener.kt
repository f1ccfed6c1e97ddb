/*
 * Throttled tap handler for the morning block's type row. It requires a date in tvScheduleDate,
 * then opens the same scheduleTypeOptions picker and sends the choice to
 * SecondTypeSelectedCallback.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.TextHelper
import util.ViewUtils

class SecondTypeClickListener(private val targetView: View, private val minInterval: Long, private val activity: AddScheduleActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        if (now - ViewUtils.getLastClickTime(targetView) > minInterval || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, now)
            // 选择日程类型
            val secondTypeRl = targetView as RelativeLayout
            val binding = activity.binding
            // Unlike ScheduleTypeClickListener2, there is no ivScheduleTypeDesc visibility check,
            // so this row opens whenever a date is set. An empty date only shows a toast.
            val dateStr = binding.tvScheduleDate.text.toString()
            if (TextHelper.isEmpty(dateStr)) {
                activity.showToast("请先选择日期")
            } else {
                activity.scheduleTypeOptions?.apply {
                    LoopViewBottomDialog.show(activity.context, activity.supportFragmentManager, "请选择日程类型", binding.tvMorningScheduleType.text.toString(), this, callback = SecondTypeSelectedCallback(activity))
                }
            }
        }
    }
}
