/*
 * Shows a LoopViewBottomDialog of representedPartyDictList for the represented-party row, seeded
 * with the current text of tvRepresentedParty, and gives the selection to a CaseKeyValueCallback
 * bound to the activity.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.ViewUtils

internal class RepresentedPartyClickListener(
    private val targetView: View,
    private val debounceMillis: Long,
    private val activity: CaseEditDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks inside the debounce interval
        if (currentClickTime - ViewUtils.getLastClickTime(targetView) <= debounceMillis && targetView !is Checkable) return
        ViewUtils.setLastClickTime(targetView, currentClickTime)
        val subtitleLayout = targetView as RelativeLayout
        // The elvis return exits silently, with no toast, when matterInfo or
        // representedPartyDictList is null; the debounce stamp has already been saved by then.
        val representedPartyDictList =
            activity.matterInfo?.representedPartyDictList ?: return
        LoopViewBottomDialog.show(
            activity.context, activity.supportFragmentManager,
            "选择代理何方",
            activity.binding.tvRepresentedParty.text.toString(), representedPartyDictList, true,
            CaseKeyValueCallback(activity)
        )
    }
}
