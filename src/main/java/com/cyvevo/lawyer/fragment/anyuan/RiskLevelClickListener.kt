package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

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
                // A null list means the risk level dictionary has not loaded, so this click
                // requests it instead of opening the picker.
                if (list == null) {
                    fragment.presenter.loadReviewDict(fragment.presenter.buildDictParams(2, "handle_case_risk_level"), true)
                } else {
                    val dialog = LoopViewBottomDialog.show(
                        context = fragment.context,
                        fragmentManager = fragment.parentFragmentManager,
                        title = "选择风险等级",
                        currentSelect = fragment.binding.valueTextView4.text.toString(),
                        options = list,
                        onPick = RiskLevelPickListener(fragment)
                    )
                    // A null result from show falls back to the same dictionary request used when
                    // the list is missing.
                    if (dialog == null) {
                        fragment.presenter.loadReviewDict(fragment.presenter.buildDictParams(2, "handle_case_risk_level"), true)
                    }
                }
            }
        }
    }
}
