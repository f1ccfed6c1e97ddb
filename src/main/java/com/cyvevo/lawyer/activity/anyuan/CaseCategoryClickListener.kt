/*
 * Debounced click handler that opens CaseCategoryActivity with the activity's current category
 * code, name and list, so the category screen starts from the existing choice.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.activity.lawyer.CaseCategoryActivity
import util.ViewUtils

/**
 * 处理案件类型点击
 */
class CaseCategoryClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With intervalMillis 500 and a stored time of 1000, a click at 1400 is dropped (400 is
        // not over 500) and one at 1600 passes and stores 1600.
        if (currentTime - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)

            val view = targetView as RelativeLayout

            // An empty category list opens nothing, but the click time is still stored.
            if (activity.categoryList.isNotEmpty()) {
                CaseCategoryActivity.navigator.start(
                    activity.context, "案件类型",
                    activity.categoryCode, activity.categoryName,
                    activity.categoryList
                )
            }
        }
    }
}
