/*
 * A throttled click handler that opens the presenter's time picker, starting from remarkTextView's
 * current text, and writes the chosen string back into remarkTextView.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

class ReceivedAmountClickListener(
    private val view: View,
    private val clickInterval: Long,
    private val fragment: ReportedAmountInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        //判断是否为快速点击
        if (currentTime - ViewUtils.getLastClickTime(view) > clickInterval || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentTime)
            val v = view as TextView
            val timeInstr = fragment.binding.remarkTextView.text.toString()
            // The view text is both the picker's input and its output, so each later pick starts
            // from the previous choice.
            fragment.presenter.showTimePicker(
                fragment.context,
                timeInstr
            ) { selectedTimeInstr ->
                fragment.binding.remarkTextView.text = selectedTimeInstr
            }
        }
    }
}
