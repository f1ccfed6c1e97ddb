/*
 * Debounced click handler for the risk level. With no level list it requests the level dictionary.
 * Otherwise it shows a picker; a choice updates the fragment and case report, then requests the
 * approve dictionary keyed by the new level code.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog

import util.ViewUtils

class RiskLevelClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val fragment: ReportedBasicInfoFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        if ((current - ViewUtils.getLastClickTime(target) > intervalMillis) || (target is Checkable)) {
            ViewUtils.setLastClickTime(target, current)
            (target as RelativeLayout).run clickAction@{
                val list = fragment.riskLevelList
                if (list == null) {
                    // Requests the dictionary built from type 2 and the fixed level key.
                    fragment.presenter?.let { it.loadReviewDict(it.buildDictParams(2, "handle_case_risk_level"), true) }
                } else {
                    // Only KeyValueBean entries are offered, and the text now shown in
                    // valueTextView4 is preselected.
                    val dialog = LoopViewBottomDialog.show(
                        fragment.context,
                        fragment.parentFragmentManager,
                        "选择风险等级",
                        fragment.binding.valueTextView4.text.toString(),
                        list.filterIsInstance<KeyValueBean>()
                    ) { key, value, _ ->
                        // A new level clears the category, whose options depend on the level.
                        if (key?.toString() != fragment.riskLevelCode) {
                            // This comparison must run before riskLevelCode is reassigned, or it
                            // would always match. Choosing B over A clears the category, while
                            // choosing A again keeps it. A null key counts as different unless
                            // riskLevelCode is null.
                            fragment.riskCategoryCode = ""
                            fragment.caseReport.riskCategory = null
                            fragment.riskCategoryList = null
                            fragment.binding.valueTextView3.text = ""
                        }
                        fragment.riskLevelCode = key?.toString() ?: ""
                        fragment.caseReport.riskLevel = fragment.riskLevelCode
                        fragment.binding.valueTextView4.text = value?.toString() ?: ""
                        // Type 1 with the new code is requested on every choice, even an unchanged
                        // one.
                        fragment.presenter?.let { it.loadApproveDict(it.buildDictParams(1, fragment.riskLevelCode), false) }
                        null
                    }
                    // When show returns null, the level dictionary is requested again.
                    if (dialog == null) {
                        fragment.presenter?.let { it.loadReviewDict(it.buildDictParams(2, "handle_case_risk_level"), true) }
                    }
                }
            }
        }
    }
}
