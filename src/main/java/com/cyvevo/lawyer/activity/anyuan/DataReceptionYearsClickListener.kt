/*
 * Click handler that opens the presenter's date picker for tvDataReceptionYears. It ignores repeat
 * clicks that arrive within the interval, unless the target is Checkable.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

class DataReceptionYearsClickListener(
    /** 当前View  */
    private val target: View,
    /** 不启用防双击的时间间隔  */
    private val interval: Long,
    private val activity: AddEditArrivalActivity

) :
    View.OnClickListener {


    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val nowInterval = currentTimeMillis - ViewUtils.getLastClickTime(target)
        // Example: with interval 500 and a previous click 300 ms ago, nowInterval is 300, so the
        // click is dropped. A Checkable target always passes this check.
        if (nowInterval > interval || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTimeMillis);
            target as TextView
            activity.presenter.showDatePicker(activity.context, activity.binding.tvDataReceptionYears, true)
        }
    }

}
