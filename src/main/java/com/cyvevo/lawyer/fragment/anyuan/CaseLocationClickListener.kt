/*
 * Debounced click handler for choosing a law firm. With no options loaded it asks the presenter to
 * load them. Otherwise it shows a bottom picker and writes the chosen entry into the fragment, its
 * case report and the label.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog

import util.ViewUtils

class CaseLocationClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val fragment: ReportedBasicInfoFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // This is the same gate as in the other listeners: the stored click time is updated only
        // when a click passes.
        if ((current - ViewUtils.getLastClickTime(target) > intervalMillis) || (target is Checkable)) {
            ViewUtils.setLastClickTime(target, current)
            (target as RelativeLayout).run clickAction@{
                if (fragment.categoryOptions.isEmpty()) {
                    run {
                        // 如果没有获取到事务所列表，则获取
                        val presenter = fragment.presenter
                        presenter?.loadCategoryList(true)
                    }
                } else {
                    // The current lawFirmName is passed as the preselected value, and the callback
                    // returns null.
                    LoopViewBottomDialog.show(
                        fragment.context,
                        fragment.parentFragmentManager,
                        "选择成案地点",
                        fragment.lawFirmName,
                        fragment.categoryOptions
                    ) { key, value, _ ->
                        fragment.lawFirmId = key?.toString() ?: ""
                        fragment.lawFirmName = value?.toString() ?: ""
                        // A null key or value becomes an empty string. The fragment fields are set
                        // first, so caseReport and the label copy the converted values rather than
                        // the raw ones.
                        fragment.caseReport.caseLawFirmId = fragment.lawFirmId
                        fragment.caseReport.caseLawFirmName = fragment.lawFirmName
                        fragment.binding.labelTextView5.text = fragment.lawFirmName
                        null
                    }
                }
            }
        }
    }
}
