/*
 * Debounces taps on the legal-aid row and opens a LoopViewBottomDialog over matterInfo's
 * isLegalAidDictList. SecondKeyValueSelectCallback handles the choice. Nothing happens while
 * matterInfo or that list is null.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.ViewUtils

class LegalAidClickListener(private val view: View, private val minInterval: Long, private val activity: CaseEditDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Gap example: with minInterval 300 and a last stamp of 100, a tap at 350 (gap 250) is
        // dropped and a tap at 450 (gap 350) goes through.
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval; checkable views always pass
        if (currentClickTime - ViewUtils.getLastClickTime(view) > minInterval || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentClickTime)
            // The view must be a RelativeLayout, or this cast throws.
            val containerView = view as RelativeLayout
            activity.matterInfo?.let {
                val list = it.isLegalAidDictList
                if (list != null) {
                    // Passes the text in binding.tvLegalAid and hands the choice to
                    // SecondKeyValueSelectCallback.
                    LoopViewBottomDialog.show(
                        activity.context,activity.supportFragmentManager, "是否法援",
                        activity.binding.tvLegalAid.text.toString(), list, true,
                        SecondKeyValueSelectCallback(activity)
                    )
                }

            }

        }
    }

}
