/*
 * Runnable that sets the fragment's upload progress dialog to the given progress, truncated toward
 * zero, so 42.9f shows as 42.
 */
package com.cyvevo.lawyer.fragment.lawyer

class ShowUploadProgressRunnable(
    private val fragment: CaseHomepageProcessFragment,
    private val progress: Float
) : Runnable {
    override fun run() {
        val uploadProgressDialog = CaseHomepageProcessFragment.getUploadProgressDialog(fragment)
        uploadProgressDialog.setProgress(progress.toInt())
    }
}
