/*
 * Adds a consignor row: after a per-view click-time filter, the activity validates every current
 * entry, and only if all pass is a blank type "0" consignor appended and the list handed back to
 * the adapter.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import util.ViewUtils
import com.cyvevo.lawyer.bean.CaseReportBean
import com.jalvonor.common_lib.widget.SmallBoldTextView

class AddConsignorClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: ClientManagementActivity
) : View.OnClickListener {

    // Ignores clicks repeated within the interval unless the view is checkable
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // With interval 1000 and a last click at 5000 ms, a click at 5800 is dropped, while one at
        // 6001 passes.
        val validClick = now - ViewUtils.getLastClickTime(target) > interval
        if (validClick || target is Checkable) {
            ViewUtils.setLastClickTime(target, now)
            val btn = target as SmallBoldTextView

            val isDataValid = activity.validateConsignors()
            if (isDataValid) {
                activity.consignors.add(
                    CaseReportBean.Consignor("0", "个人")
                )
                activity.adapter?.setNewData(activity.consignors)
            }
        }
    }
}
