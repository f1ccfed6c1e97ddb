/*
 * Handles clicks on a view with a debounce and opens a multiple-choice bottom dialog of proxy
 * program options taken from the activity's state. Picks go to JoinedListCallback(activity). A
 * toast is shown instead when no dialog is produced.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.MultipleBottomDialog
import util.ViewUtils

class AgencyProcedureClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // 防止重复点击（Checkable 视图不受限制）
        if (now - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            // The time is stored before the dialog opens, so a second click within intervalMillis
            // is ignored. For example, with an interval of 500, clicks at 1000 and 1300 ms open
            // only one dialog.
            ViewUtils.setLastClickTime(targetView, now)
            targetView as RelativeLayout
            // proxyMethodSubOptions is used first. Otherwise the dicts of the proxyMethodOptions
            // entry whose key equals proxyMethodId are used, and an empty id gives null.
            val options = activity.proxyMethodSubOptions ?: run {
                if (activity.proxyMethodId.isNotEmpty()) activity.proxyMethodOptions?.firstOrNull { it.key == activity.proxyMethodId }?.dicts else null
            }
            // The toast is shown both when no options were found and when show returns null.
            if (options == null || MultipleBottomDialog.show(
                    activity.context,
                    activity.supportFragmentManager,
                    "选择代理程序",
                    true,
                    activity.proxyProgramKeys,
                    options,
                    callback = JoinedListCallback(activity)
                ) == null
            ) {
                activity.showToast("请先选择代理方式")
            }
        }
    }
}
