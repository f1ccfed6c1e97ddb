/*
 * Debounces taps on the charitable row and opens a LoopViewBottomDialog over matterInfo's
 * isCharitableDictList, with CharitableSelectCallback taking the selection. If matterInfo or the
 * list is null, the tap opens nothing.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.ViewUtils

class CharitableClickListener(private val view: View, private val minInterval: Long, private val activity: CaseEditDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Worked example: with minInterval 1000 and a last stamp of 5000, a tap at 5999 (gap 999)
        // is ignored and a tap at 6001 (gap 1001) passes.
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval; checkable views always pass
        if (currentClickTime - ViewUtils.getLastClickTime(view) > minInterval || view is Checkable) {
            // The stamp is stored before the null checks, so even a tap that opens nothing starts
            // a fresh minInterval window.
            ViewUtils.setLastClickTime(view, currentClickTime)
            val containerView = view as RelativeLayout
            activity.matterInfo?.let {
                val list = it.isCharitableDictList
                if (list != null) {
                    // Passes the text in binding.tvCharitable and hands the choice to
                    // CharitableSelectCallback.
                    LoopViewBottomDialog.show(
                        activity.context,activity.supportFragmentManager, "是否公益",
                        activity.binding.tvCharitable.text.toString(), list, true,
                        CharitableSelectCallback(activity)
                    )
                }

            }
        }
    }

}
