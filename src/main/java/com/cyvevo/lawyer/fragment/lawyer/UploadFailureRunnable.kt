/*
 * Runnable that shows the failure message as a toast and then dismisses the fragment's upload
 * progress dialog.
 */
package com.cyvevo.lawyer.fragment.lawyer

class UploadFailureRunnable(
    private val fragment: CaseHomepageProcessFragment,
    private val message: String
) : Runnable {
    override fun run() {
        fragment.showToast(message)
        val uploadProgressDialog = CaseHomepageProcessFragment.getUploadProgressDialog(fragment)
        uploadProgressDialog.dismiss()
    }
}
