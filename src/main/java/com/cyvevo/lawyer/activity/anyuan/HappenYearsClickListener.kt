/*
 * Debounced click handler that opens the presenter's date picker for the tvHappenYears field. It
 * reaches context, binding and presenter through getters on the activity at each click.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils
import app.presenter.CustomerInvitationPresenter

/**
 * 发生时间选择点击监听器
 */
class HappenYearsClickListener(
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
            // Unlike the time-picker listeners, this calls showDatePicker with a third argument,
            // true.
            presenter.showDatePicker(context, binding.tvHappenYears, true)
        }
    }

    private val context get() = activity.context
    private val binding get() = activity.binding
    /**
     * The cast throws ClassCastException when the presenter is any other type.
     */
    private val presenter get() = activity.presenter as CustomerInvitationPresenter
}
