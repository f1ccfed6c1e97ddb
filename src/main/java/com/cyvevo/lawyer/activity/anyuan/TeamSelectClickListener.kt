/*
 * Debounced click handler that shows the activity's teams in a bottom wheel dialog, passing
 * textView62's current text, and routes the pick to LawMatterTypeCallback. When teams is null it
 * only shows a toast. Unlike the other pickers, it never falls back to loading a dictionary, and
 * it ignores the dialog's return value.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.ViewUtils

class TeamSelectClickListener(
    /** 当前View  */
    private val target: View, /** 不启用防双击的时间间隔  */
    private val interval: Long,
    private val activity: AddEditArrivalActivity
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val nowInterval = currentTimeMillis - ViewUtils.getLastClickTime(target)
        if (nowInterval > interval || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTimeMillis);
            target as RelativeLayout
            val teams = activity.teams
            if (teams == null) {
                activity.showToast("暂无所属团队")
                return
            }
            LoopViewBottomDialog.show(
                activity.context,
                activity.supportFragmentManager,
                "选择数据所属团队",
                activity.binding.textView62.text.toString(),
                teams,
                true,
                LawMatterTypeCallback(
                    activity
                )
            )
        }
    }
}
