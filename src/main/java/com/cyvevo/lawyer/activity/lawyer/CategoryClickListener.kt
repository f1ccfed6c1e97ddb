/*
 * Debounces taps on the category row. Once matterInfo carries a categoryList, it starts
 * CaseCategoryActivity with the current first and second categories and that list.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import util.ViewUtils

class CategoryClickListener(private val view: View, private val minInterval: Long, private val activity: CaseEditDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Gap example: with minInterval 800 and a last stamp of 2000, a tap at 2700 gives 700 and
        // is ignored, while a tap at 2900 gives 900 and proceeds.
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval; checkable views always pass
        if (currentClickTime - ViewUtils.getLastClickTime(view) > minInterval || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentClickTime)
            val containerView = view as RelativeLayout
            activity.matterInfo?.let {
                val categoryList = it.categoryList
                if (categoryList != null) {
                    // A null first or second category is passed as an empty string.
                    CaseCategoryActivity.start(
                        activity.context,
                        "案件所属分类",
                        activity.matterInfo?.firstCategory?:"",
                        activity.matterInfo?.secondCategory?:"",
                        categoryList
                    )
                }

            }

        }
    }

}
