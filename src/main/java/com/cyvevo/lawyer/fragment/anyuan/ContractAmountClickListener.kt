/*
 * A throttled click handler that opens the presenter's date picker, starting from noteTextView's
 * current text, and writes the picked value back into noteTextView.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

class ContractAmountClickListener(
    private val view: View,
    private val clickInterval: Long,
    private val fragment: ReportedAmountInfoFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        //判断是否为快速点击
        if (currentTime - ViewUtils.getLastClickTime(this.view) > clickInterval || this.view is Checkable) {
            ViewUtils.setLastClickTime(this.view, currentTime)
            val v = this.view as TextView
            val noteTimeInstr = fragment.binding.noteTextView.text.toString()
            fragment.presenter.showDatePicker(
                fragment.context,
                noteTimeInstr,
                true
            ) { selectedNoteTimeInstr ->
                fragment.binding.noteTextView.text = selectedNoteTimeInstr
            }
        }
    }
}
