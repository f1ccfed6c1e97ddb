package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import util.ViewUtils
import app.presenter.CustomerInvitationPresenter

/**
 * 法律事务类型选择点击监听器
 */
class LawMatterTypeClickListener(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)

        // 超过最小间隔或为可勾选控件时才响应点击
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            val view = targetView as RelativeLayout

            // 已有选项时直接触发选择
            if (activity.subjectValueOptions != null) {
                // Cached options open the dialog directly; the law_matter_type dictionary is
                // requested only while subjectValueOptions is null.
                activity.triggerSubjectValueDialog()
            } else {
                // 否则加载字典选项
                activity.pendingSubjectValuePick = true
                // The pending flag is set before the load. If presenter or the built params are
                // null, the method returns early with the flag still set.
                presenter?.loadMatterTypeDict(
                    presenter?.buildDictParams(1, "law_matter_type") ?: return,
                    true
                )
            }
        }
    }

    private val presenter get() = activity.presenter as CustomerInvitationPresenter?
}
