/*
 * Debounced click handler that builds and shows a new date picker on each accepted click. It
 * writes the picked date into textView48 as yyyy-MM-dd.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import util.DateUtils2
import com.bigkoo.pickerview.builder.TimePickerBuilder
import android.widget.Checkable
import android.widget.TextView
import app.presenter.CustomerInvitationPresenter
import util.ViewUtils

/**
 * 处理年份选择点击
 */
class YearsClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)

            // The callback runs only when the user confirms and then replaces textView48's text;
            // cancelling leaves the text as it was.
            TimePickerBuilder(activity.context) { date, _ ->
                activity.binding.textView48.text = DateUtils2.formatDate(date, "yyyy-MM-dd")
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .build()
                .show()
        }
    }
}
