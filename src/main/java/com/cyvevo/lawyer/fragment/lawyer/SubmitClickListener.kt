/*
 * Handles the debounced submit click for a case phase. In the phase whose code is "yujiean", every
 * close-case type in the process adapter must be filled first; otherwise a notice is shown and the
 * click stops there. After that check, it opens the apply-close dialog for the phase id when all
 * required files are present, and shows the must-upload tip otherwise.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.cyvevo.lawyer.views.dialog.ConfirmDialog

import util.lastClickTime

class SubmitClickListener(
    private val targetView: View,
    private val time: Long,
    private val fragment: CaseHomepageProcessFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = currentTimeMillis
            val appCompatButton = targetView as TextView
            if (CaseHomepageProcessFragment.getPhaseCode(fragment) == "yujiean") {
                val processAdapter = CaseHomepageProcessFragment.getProcessAdapter(fragment)
                // A null adapter skips this check, and the file check below then sends the click
                // to the must-upload tip.
                if (processAdapter != null && !processAdapter.allCloseCaseTypesFilled()) {
                    val confirmDialog = ConfirmDialog
                    val baseActivity = CaseHomepageProcessFragment.getBaseActivity(fragment)
                    val parentFragmentManager = fragment.parentFragmentManager
                    // With showCancel and cancelable both false, the user can only confirm the
                    // notice, which asks them to choose a close-case situation first.
                    confirmDialog.show(
                        baseActivity,
                        parentFragmentManager,
                        "提示",
                        content = "请先选择结案情况，点击「申请结案」后，根据不同的结案情况跳转不同的步骤。",
                        showCancel = false,
                        cancelable = false
                    )
                    return
                }
            }
            val phasePid = CaseHomepageProcessFragment.getPhaseId(fragment)
            val processAdapter2 = CaseHomepageProcessFragment.getProcessAdapter(fragment)
            if (processAdapter2 != null && processAdapter2.hasAllRequiredFiles()) {
                CaseHomepageProcessFragment.showApplyCloseDialogFor(fragment, phasePid)
                return
            }
            CaseHomepageProcessFragment.showMustUploadTipFor(fragment)
        }
    }
}
