/*
 * Applies a per-view click throttle to a RelativeLayout and then runs a handler with an empty
 * body.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import util.ViewUtils

class EmptyLayoutClickListener(private val view: View, private val interval: Long) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        // With interval 500 and a last accepted click at 1000 ms, a click at 1400 is ignored and
        // one at 1600 passes; a Checkable view always passes.
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            onMultiClick(view as RelativeLayout)
        }
    }
    // Clicks only update the throttle timestamp; no further action.
    private fun onMultiClick(textView : RelativeLayout){
    }
}
