/*
 * Opens MineClientBookingActivity through the activity's openActivity when the throttled text view
 * is clicked.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.cyvevo.lawyer.activity.mine.MineClientBookingActivity
import util.ViewUtils

class OpenMineBookingClickListener(private val view: View, private val interval: Long, private val activity: ClientBookingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime - ViewUtils.getLastClickTime(view) > interval) || view is Checkable) {
            ViewUtils.setLastClickTime(view, curClickTime)
            // The cast throws ClassCastException if the view given to the constructor is not a
            // TextView.
            onMultiClick(view as TextView)
        }
    }
    private fun onMultiClick(textView : TextView){
        activity.openActivity(MineClientBookingActivity::class.java)
    }
}
