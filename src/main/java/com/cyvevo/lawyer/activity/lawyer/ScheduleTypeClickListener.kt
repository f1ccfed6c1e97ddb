/*
 * Throttled click handler that requires a date in textView25 first, then shows a
 * LoopViewBottomDialog asking the user to pick a schedule type. The dialog lists the activity's
 * type list, passes textView8's current text, and reports the choice to a TypeChangeListener built
 * on the activity.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.TextHelper
import util.ViewUtils

class ScheduleTypeClickListener(private val target: View, private val interval: Long, private val activity: AddScheduleActivity): View.OnClickListener {
    override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                // 判断点击间隔
                if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
                    ViewUtils.setLastClickTime(target, currentTime)
                    // 进行点击事件后的逻辑操作

                    if (TextHelper.isEmpty(activity.binding.textView25.text.toString())) {
                        // This is the same date-first rule as in SaveScheduleListener, so the type
                        // dialog cannot open without a date.
                        activity.showToast("请先选择日期")
                        return
                    }

                    var list = AddScheduleActivity.getTypeList(activity)
                    // A null list from getTypeList skips the dialog with no message, although the
                    // click time is already stored.
                    if (list != null) {
                        // 第六个参数使用默认值
                        LoopViewBottomDialog.show(
                            AddScheduleActivity.getContext(activity),
                            activity.supportFragmentManager,
                            "请选择日程类型",
                            activity.binding.textView8.text.toString(),
                            list,
                            listener = TypeChangeListener(activity)
                        )
                    }
                }



    }
}
