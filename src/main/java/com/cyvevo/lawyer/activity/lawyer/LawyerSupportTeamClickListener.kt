/*
 * Shows a LoopViewBottomDialog of lawyerSupportTeamDictList for the assistant's team row, seeded
 * with the text currently in tvLawyerSupportTeam, and passes the selection to a CaseRiskCallback
 * bound to the activity. Nothing opens while matterInfo or that list is null.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.ViewUtils

internal class LawyerSupportTeamClickListener(
    private val targetView: View,
    private val debounceMillis: Long,
    private val activity: CaseEditDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks inside the debounce interval
        if (currentClickTime - ViewUtils.getLastClickTime(targetView) <= debounceMillis && targetView !is Checkable) return
        ViewUtils.setLastClickTime(targetView, currentClickTime)
        // targetView must be a RelativeLayout; any other view type makes this cast throw
        // ClassCastException, after the debounce stamp has already been saved.
        val subtitleLayout = targetView as RelativeLayout
        val lawyerSupportTeamDictList =
            activity.matterInfo?.lawyerSupportTeamDictList ?: return
        LoopViewBottomDialog.show(
            activity.context, activity.supportFragmentManager,
            "选择律师助理归属团队", activity.binding.tvLawyerSupportTeam.text.toString(), lawyerSupportTeamDictList, true,
            CaseRiskCallback(activity)
        )
    }
}
