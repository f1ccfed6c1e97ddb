package com.cyvevo.lawyer.activity.anyuan

import android.app.Activity
import android.view.View
import android.widget.Checkable
import util.ViewUtils
import com.jalvonor.common_lib.widget.SmallBoldTextView
import com.cyvevo.lawyer.bean.CaseReportBean
import java.util.ArrayList

class SubmitClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: ClientManagementActivity
) : View.OnClickListener {

    // Ignores clicks repeated within the interval unless the view is checkable
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val validClick = now - ViewUtils.getLastClickTime(target) > interval
        if (validClick || target is Checkable) {
            ViewUtils.setLastClickTime(target, now)
            val btn = target as SmallBoldTextView
            // Nothing is returned and the screen stays open while any consignor fails validation.
            val isDataValid = activity.validateConsignors()
            if (isDataValid) {
                // The launching intent is reused as the result. Its other extras go back
                // unchanged, and "consignorList" is replaced with the edited list.
                val result = activity.intent
                result.putParcelableArrayListExtra(
                    "consignorList",
                    activity.consignors as ArrayList<CaseReportBean.Consignor>
                )
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
            }
        }
    }
}
