/*
 * Debounces taps on target the same way as the other listeners. Once a tap is accepted, it opens a
 * LoopViewBottomDialog titled 是否可跟进 (whether it can be followed up). The dialog gets the
 * activity's category options, the current text of textView23, and a CategoryPickCallback bound to
 * the same activity.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.ViewUtils

class AgainArrivalOptionPickerClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval unless the view is Checkable
        if (now - ViewUtils.getLastClickTime(target) <= minInterval && target !is Checkable) return
        ViewUtils.setLastClickTime(target, now)
        val v = target as RelativeLayout

        // When the activity has no category options, the tap ends without a dialog. The click time
        // is already stored by then, so another tap within minInterval is still dropped.
        val categoryOptions = AddEditAgainArrivalActivity.getCategoryOptions(activity)
            ?: return

        LoopViewBottomDialog.show(
            AddEditAgainArrivalActivity.getActivityContext(activity),
            activity.supportFragmentManager,
            "是否可跟进",
            AddEditAgainArrivalActivity.getBinding(activity).textView23.text.toString(),
            categoryOptions,
            callback = CategoryPickCallback(activity)
        )
    }

}
