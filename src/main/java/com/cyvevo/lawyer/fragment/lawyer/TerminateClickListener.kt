/*
 * On a debounced click, chooses a dialog from the label textView6 shows. It opens the force-close
 * dialog for "强制关闭" and the terminate dialog with the current agent level id for "终止案件". Any other
 * label does nothing.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import util.lastClickTime

class TerminateClickListener(
    private val targetView: View,
    private val time: Long,
    private val fragment: CaseHomepageProcessFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = currentTimeMillis
            val appCompatButton = targetView as TextView
            val fragmentCaseHomepageProcessBinding = CaseHomepageProcessFragment.getBinding(fragment)
            // The action depends on the displayed text, so whatever code sets this label must use
            // exactly these strings.
            if (fragmentCaseHomepageProcessBinding.textView6.text.toString() == "强制关闭") {
                CaseHomepageProcessFragment.showForceCloseDialogFor(fragment)
                return
            }
            if (fragmentCaseHomepageProcessBinding.textView6.text.toString() == "终止案件") {
                CaseHomepageProcessFragment.showTerminateDialogFor(fragment, CaseHomepageProcessFragment.getCurrentAgentLevelId(fragment))
            }
        }
    }
}
