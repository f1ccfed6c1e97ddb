/*
 * Handles clicks with a debounce and opens a single-choice bottom dialog built from the activity's
 * riskLevelChildren. The picked key goes into riskCategory and its text into textView41.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.views.dialog.RadioBottomDialog
import util.ViewUtils

class RiskCategoryClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // 防止重复点击（Checkable 视图不受限制）
        if (now - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            // The time is recorded before the null check, so a click that only shows the toast
            // also starts a new interval.
            ViewUtils.setLastClickTime(targetView, now)
            // Category options are the children of the chosen risk level.
            val options = activity.riskLevelChildren
            // When riskLevelChildren is null, a toast appears and no dialog opens.
            if (options == null) {
                activity.showToast("请先选择风险等级")
                return
            }
            // The current riskCategory and textView41 text are passed in as the preselected entry.
            // A null key or value coming back is stored as an empty string.
            RadioBottomDialog.show(
                activity.context,
                activity.supportFragmentManager,
                "选择风险类别",
                activity.riskCategory,
                activity.binding.textView41.text.toString(),
                options.toMutableList(),
                function = { key, value ->
                    activity.riskCategory = key ?: ""
                    activity.binding.textView41.text = value ?: ""
                }
            )
        }
    }
}
