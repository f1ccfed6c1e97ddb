/*
 * Debounced click handler that launches the case category picker. It hands the picker the
 * activity's current category and sub-category IDs and its cached category tree.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.activity.lawyer.CaseCategoryActivity
import util.ViewUtils

/**
 * 案件类别选择点击监听器
 */
class CaseCategoryClickListener2(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)

        // 超过最小间隔或为可勾选控件时才响应点击
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            val view = targetView as RelativeLayout
            // This flag is raised before the launch and marks on the activity that a category pick
            // is under way.
            activity.pendingCategoryPick = true
            val data = activity.categoryTree
            // The call passes the fixed label 案件类型 plus both current IDs, so the picker receives
            // the existing selection.
            CaseCategoryActivity.start(
                activity.context, "案件类型",activity.matterCloseCategoryId, activity.matterCloseSubCategoryId,data
            )
        }
    }
}
