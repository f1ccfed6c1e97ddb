/*
 * Debounced click handler for the follow-up flag. It shows sourceOptions in a bottom wheel dialog,
 * passing textView31's current text, and FollowUpFlagSelectCallback writes the pick back. When
 * sourceOptions is null, or the dialog call returns null, it requests the is_follow_up dictionary
 * through loadDictionaryK instead.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.ViewUtils

class FollowUpFlagClickListener(
    /** 当前View  */
    private val target: View,
    /** 不启用防双击的时间间隔  */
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

            val sourceOptions=activity.sourceOptions
            if (sourceOptions!=null){
                if (LoopViewBottomDialog.show(
                        activity.context,
                        activity.supportFragmentManager,
                        "是否可跟进",
                        activity.binding.textView31.text.toString(),
                        sourceOptions,
                        true,
                        FollowUpFlagSelectCallback(
                            activity
                        )
                    ) != null
                ) {
                    // Returning here leaves the dictionary request only for the case where no
                    // dialog was shown.
                    return
                }
            }

            activity.presenter.loadDictionaryK(activity.presenter.buildDictParams(1, "is_follow_up"), true)
        }
    }
}
