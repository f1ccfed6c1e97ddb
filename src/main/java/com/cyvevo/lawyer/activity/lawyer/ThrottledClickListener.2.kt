package com.cyvevo.lawyer.activity.lawyer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.jalvonor.common_lib.widget.SmallBoldTextView
import util.ViewUtils

/**
 * Confirm handler. A click within interval ms of the last accepted click on target is ignored, and
 * a Checkable target always passes.
 */
class ThrottledClickListener(private val target: View, private val interval: Long, private val activity: RelatedCasesActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTimeMillis)

            val boldTextView = target as SmallBoldTextView
            // 确认关联案件
            if (activity.caseId == 0 && activity.selectedCase == null) {
                activity.showToast("请选择关联案件")
            } else if (activity.selectedCase != null && activity.caseId == activity.selectedCase!!.id) {
                activity.finish()
            } else {
                if (activity.selectedCase != null) {
                    val intent = Intent()
                    intent.putExtra("caseData", activity.selectedCase)
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                activity.finish()
            }
        }
    }
}
