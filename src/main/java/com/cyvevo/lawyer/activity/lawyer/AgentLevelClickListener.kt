/*
 * Opens a multiple-choice bottom dialog of agent levels when the row is tapped, preselecting
 * matterInfo.agentLevelList and passing the result to an AgentLevelCallback bound to the same
 * CaseEditDetailsActivity.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.MultipleBottomDialog
import util.ViewUtils

internal class AgentLevelClickListener(
    private val targetView: View,
    private val debounceMillis: Long,
    private val activity: CaseEditDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With debounceMillis 500 and the last accepted click at 1000, a click at 1400 is dropped
        // (gap 400) and one at 1600 opens the dialog; Checkable views skip the check.
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks inside the debounce interval
        if (currentClickTime - ViewUtils.getLastClickTime(targetView) <= debounceMillis && targetView !is Checkable) return
        ViewUtils.setLastClickTime(targetView, currentClickTime)
        val subtitleLayout = targetView as RelativeLayout
        val agentLevelDictList =
            activity.matterInfo?.agentLevelDictList ?: return
        MultipleBottomDialog.show(
            activity.context, activity.supportFragmentManager,
            "选择代理审级", false, activity.matterInfo?.agentLevelList, agentLevelDictList, true,
            AgentLevelCallback(activity)
        )
    }
}
