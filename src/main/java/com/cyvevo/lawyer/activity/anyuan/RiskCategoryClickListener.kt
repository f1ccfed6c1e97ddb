package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.RadioBottomDialog
import util.ViewUtils

class RiskCategoryClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // 防止重复点击（Checkable 视图不受限制）
        if (now - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, now)
            targetView as RelativeLayout
            // When riskSubOptions is null, fall back to the dicts of the risk level whose key
            // equals riskLevelId. If no level is chosen or none matches, options stays null.
            val options = activity.riskSubOptions ?: run {
                if (activity.riskLevelId.isNotEmpty()) activity.riskLevelOptions?.firstOrNull { it.key == activity.riskLevelId }?.dicts else null
            }
            // Both missing options and a null return from RadioBottomDialog.show lead to the "pick
            // a risk level first" toast.
            if (options == null || RadioBottomDialog.show(
                    activity.context,
                    activity.supportFragmentManager,
                    "选择风险类别",
                    activity.riskCategoryId,
                    activity.binding.textView57.text.toString(),
                    options,
                    callback = SingleSelectCallback(activity)
                ) == null
            ) {
                activity.showToast("请先选择风险等级")
            }
        }
    }
}
