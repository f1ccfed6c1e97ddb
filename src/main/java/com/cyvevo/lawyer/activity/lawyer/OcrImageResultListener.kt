/*
 * Sends the first picked image's path to LawyerCasePresenter.recognizeIdCard after showing a
 * loading dialog; cancelling the picker does nothing.
 */
package com.cyvevo.lawyer.activity.lawyer

import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

internal class OcrImageResultListener(private val activity: CaseEditDetailsActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null result or a null realPath becomes an empty path, which is still passed on to
        // recognition.
        val realPath = result?.get(0)?.realPath ?: ""
        activity.showLoadingDialogWithMessage(false, "正在识别中...")
        (activity.presenter as LawyerCasePresenter).recognizeIdCard(realPath)
    }

    override fun onCancel() {
    }
}
