package com.cyvevo.lawyer.activity.lawyer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Checkable
import org.greenrobot.eventbus.EventBus
import util.ViewUtils

/**
 * 带节流功能的点击监听器: a click within interval ms of the last accepted click on target is
 * ignored, and a Checkable target always passes. On the related-cases screen it confirms the
 * chosen case; everywhere else it closes the page.
 */
class ThrottledClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: Activity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ViewUtils.getLastClickTime(target) > interval || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTime)
            if (activity is RelatedCasesActivity) confirmRelatedCase(activity) else activity.finish()
        }
    }

    // 确认关联案件
    private fun confirmRelatedCase(activity: RelatedCasesActivity) {
        if (activity.caseId == 0 && activity.selectedCase == null) {
            activity.showToast("请选择关联案件")
        } else if (activity.selectedCase != null && activity.caseId == activity.selectedCase!!.id) {
            activity.finish()
        } else {
            if (activity.selectedCase != null) {
                val intent = Intent()
                intent.putExtra("caseData", activity.selectedCase)
                activity.setResult(Activity.RESULT_OK, intent)
                // the hearing form (ModifyScheduleActivity) takes the choice as an event
                EventBus.getDefault().post(activity.selectedCase)
            }
            activity.finish()
        }
    }
}
