package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.views.dialog.RadioBottomDialog
import util.ViewUtils

/**
 * 风险类别点击监听器
 */
class RiskLevelClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        // Clicks within minInterval of the last accepted click are ignored, except on Checkable
        // views, which always pass.
        if (current - ViewUtils.getLastClickTime(target) > minInterval || target is Checkable) {
            ViewUtils.setLastClickTime(target, current)

            var list: List<Any?>? = activity.riskLevelDicts
            // Falls back to the dicts of the riskLevelItems entry whose key matches riskLevelKey.
            // With no key chosen there is no list.
            if (list == null) {
                list =
                    if (activity.riskLevelKey.isNotEmpty()) activity.riskLevelItems?.find { it.key == activity.riskLevelKey }?.dicts else null
            }

            if (list != null) {
                if (RadioBottomDialog.show(
                        activity.context,
                        activity.supportFragmentManager,
                        "选择风险类别",
                        activity.selectedRiskLevel,
                        activity.binding.textView41.text.toString(),
                        list,
                        callback = FieldUpdateCallback(activity)
                    ) != null
                ) return
            }
            // Reached when there is no list or when the dialog call returns null.
            activity.showToast("请先选择风险等级")
        }
    }
}
