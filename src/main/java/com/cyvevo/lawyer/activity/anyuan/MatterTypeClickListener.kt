/*
 * Debounced click handler that offers caseValueOptions in a radio bottom dialog. It passes
 * subjectValueId as the current value and routes the pick to CaseValueSelectCallback. If there are
 * no options, or the dialog call returns null, it requests the matter_type dictionary through
 * loadDictionaryC instead.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.RadioBottomDialog
import util.ViewUtils

class MatterTypeClickListener(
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
            // This cast throws ClassCastException if the listener is attached to anything other
            // than a RelativeLayout.
            target as RelativeLayout
            val caseValueOptions=activity.caseValueOptions
            if (caseValueOptions!=null){
                if (RadioBottomDialog.show(
                        activity.context,
                        activity.supportFragmentManager,
                        "选择标的/案值",
                        activity.subjectValueId,
                        list = caseValueOptions,
                        callback = CaseValueSelectCallback(activity)
                    ) != null
                ) {
                    return
                }
            }
            activity.presenter.loadDictionaryC(activity.presenter.buildDictParams(1, "matter_type"), true)
        }
    }
}
