/*
 * Shows a multi-select dialog of agent procedures on a throttled click, taking options from
 * procedureDicts or from the dictItems entry matching procedureKey, and hands the result to
 * AgentSelectionCallback.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.views.dialog.MultipleBottomDialog
import util.ViewUtils

/**
 * 代理程序选择监听器
 */
class ProcedureClickListener(
    private val target: View,
    private val minInterval: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - ViewUtils.getLastClickTime(target) > minInterval || target is Checkable) {
            ViewUtils.setLastClickTime(target, current)

            // The cached procedureDicts list takes priority; otherwise the dicts of the dictItems
            // entry whose key equals procedureKey are used, and an empty procedureKey or missing
            // entry yields null.
            var list: List<Any?>? = activity.procedureDicts
            if (list == null) {
                list =
                    if (activity.procedureKey.isNotEmpty()) activity.dictItems?.find { it.key == activity.procedureKey }?.dicts else null
            }

            // The early return happens only when show returns non-null; a null list or a null
            // dialog result both reach the toast asking the user to choose an agency method first.
            if (list != null) {
                if (MultipleBottomDialog.show(
                        activity.context,
                        activity.supportFragmentManager,
                        "选择代理程序",
                        true,
                        activity.selectedProcedures,
                        list,
                        callback = AgentSelectionCallback(activity)
                    ) != null
                ) return
            }
            activity.showToast("请先选择代理方式")
        }
    }
}
