/*
 * Shows a LoopViewBottomDialog listing caseLawyerTeamDictList when the row is tapped, seeded with
 * the text now in tvCaseLawyerTeam, and hands the selection to a CaseOriginCallback bound to the
 * activity.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.ViewUtils

internal class CaseTeamClickListener(
    private val targetView: View,
    private val debounceMillis: Long,
    private val activity: CaseEditDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks inside the debounce interval
        if (currentClickTime - ViewUtils.getLastClickTime(targetView) <= debounceMillis && targetView !is Checkable) return
        // The stamp is recorded only for accepted clicks and before the data check, so a tap while
        // matterInfo is still null still blocks taps for the next debounceMillis.
        ViewUtils.setLastClickTime(targetView, currentClickTime)
        val subtitleLayout = targetView as RelativeLayout
        val caseLawyerTeamDictList =
            activity.matterInfo?.caseLawyerTeamDictList ?: return
        LoopViewBottomDialog.show(
            activity.context, activity.supportFragmentManager,
            "选择谈案律师归属团队", activity.binding.tvCaseLawyerTeam.text.toString(), caseLawyerTeamDictList, true,
            CaseOriginCallback(activity)
        )
    }
}
