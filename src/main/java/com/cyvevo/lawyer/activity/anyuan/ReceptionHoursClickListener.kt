/*
 * Debounced click handler that opens the presenter's time picker for the tvDataReceptionHours
 * field. Context, binding and presenter are read again from the activity through getters on each
 * click.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils
import app.presenter.CustomerInvitationPresenter

/**
 * 接待时间选择点击监听器
 */
class ReceptionHoursClickListener(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)

        // 超过最小间隔或为可勾选控件时才响应点击
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            val view = targetView as TextView
            // This is the same call as in the occurrence-hours listener; only the target view,
            // tvDataReceptionHours, differs.
            presenter.showTimePicker(context, binding.tvDataReceptionHours)
        }
    }

    private val context get() = activity.context
    private val binding get() = activity.binding
    /**
     * The cast fails with ClassCastException if the presenter is another type.
     */
    private val presenter get() = activity.presenter as CustomerInvitationPresenter
}
