/*
 * Handles a debounced click on the apply-close button: if the fragment's process adapter reports
 * all required files present, it opens the complete-step dialog for the current phase id.
 * Otherwise, including when there is no adapter, it shows the must-upload tip.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import util.lastClickTime

class ApplyCloseClickListener(
    private val targetView: View,
    private val time: Long,
    private val fragment: CaseHomepageProcessFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Debounce gate: with time 800 and a last click at 1000, a click at 1500 is dropped and
        // one at 1900 passes; a Checkable view always passes.
        if (currentTimeMillis - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = currentTimeMillis
            val appCompatButton = targetView as TextView
            val phasePid = CaseHomepageProcessFragment.getPhaseId(fragment)
            val processAdapter = CaseHomepageProcessFragment.getProcessAdapter(fragment)
            if (processAdapter != null && processAdapter.hasAllRequiredFiles()) {
                CaseHomepageProcessFragment.showCompleteStepDialogFor(fragment, phasePid)
                return
            }
            CaseHomepageProcessFragment.showMustUploadTipFor(fragment)
        }
    }
}
