/*
 * Debounced toggle for the law matter type field. A tap clears a chosen type. A tap with no type
 * chosen marks the field as loading and asks the presenter for the law_matter_type dictionary.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.presenter.CustomerInvitationPresenter
import util.ViewUtils

/**
 * 处理法律事务类型点击
 */
class LawMatterTypeClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)

            val view = targetView as RelativeLayout

            if (activity.lawMatterType != null) {
                activity.clearLawMatterType()
            } else {
                // The loading flag is set before the request starts, so it is already on whenever
                // the dictionary result arrives.
                activity.setLawMatterTypeLoading(true)

                val p = (activity.presenter) as CustomerInvitationPresenter
                // Here loadDictionaryC gets params built from 1 and law_matter_type. The risk
                // level listener uses loadDictionaryF with 2 instead.
                p.loadDictionaryC(
                    p.buildDictParams(1, "law_matter_type"),
                    true
                )
            }
        }
    }
}
