/*
 * On a debounced click, opens the case historical records screen with the fragment's base activity
 * and matter id, both taken through CaseHomepageProcessFragment's static accessors.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.cyvevo.lawyer.activity.lawyer.CaseHistoricalRecordsActivity

import util.lastClickTime

class OpenHistoryClickListener(
    private val targetView: View,
    private val time: Long,
    private val fragment: CaseHomepageProcessFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Proceeds only when more than time milliseconds have passed since this view's last
        // recorded click, or at once for a Checkable view.
        if (currentTimeMillis - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = currentTimeMillis
            val appCompatButton = targetView as TextView
            CaseHistoricalRecordsActivity.start(
                CaseHomepageProcessFragment.getBaseActivity(fragment),
                CaseHomepageProcessFragment.getMatterIdOf(fragment)
            )
        }
    }
}
