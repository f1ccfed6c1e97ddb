/*
 * Reruns the record load by calling the activity's initPresenter when the retry view is clicked,
 * and drops clicks within delayMillis of the last accepted one.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

internal class SubmitClickListener(
    private val targetView: View, private val delayMillis: Long,
    private val activity: BookingAndArrivalDetailsActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // 间隔内的重复点击不处理
        if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) > delayMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTimeMillis)
            (targetView as TextView).apply {
                activity.initPresenter()
            }
        }
    }

}
