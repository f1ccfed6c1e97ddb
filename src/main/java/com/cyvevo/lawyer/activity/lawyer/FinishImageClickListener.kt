/*
 * Finishes the given ClientBookingActivity when its image view is clicked. A click counts only if
 * more than interval milliseconds have passed since the last accepted click stored for that view,
 * or if the view is Checkable.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import util.ViewUtils

class FinishImageClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            onMultiClick(view as AppCompatImageView)
        }
    }
    private fun onMultiClick(textView : AppCompatImageView){
        activity.finish()
    }
}
