/*
 * Debounced click handler that either opens the case category picker with the fragment's current
 * first and second category ids and its category tree, or asks the presenter to load categories
 * when the tree is empty.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.cyvevo.lawyer.activity.lawyer.CaseCategoryActivity

import util.ViewUtils

class CaseCategoryClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val fragment: ReportedBasicInfoFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // A click passes when more than intervalMillis have passed since the time stored for
        // target. For example, with a 300 ms interval a second click 200 ms later is dropped. A
        // Checkable target always passes.
        if ((current - ViewUtils.getLastClickTime(target) > intervalMillis) || (target is Checkable)) {
            ViewUtils.setLastClickTime(target, current)
            (target as RelativeLayout).run clickAction@{
                if (fragment.categoryTree.isNotEmpty()) {
                    CaseCategoryActivity.start(fragment.context,
                        "案件类型", fragment.matterFirstCategoryId, fragment.matterSecondCategoryId, fragment.categoryTree)
                } else {
                    run {
                        // 如果没有案件类型，则获取
                        val presenter = fragment.presenter
                        presenter.loadCategories(true)
                    }
                }
            }
        }
    }
}
