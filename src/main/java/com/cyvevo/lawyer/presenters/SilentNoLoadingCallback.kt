/*
 * Network observer passing false for both flags, whose empty handlers drop the result and any
 * error.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import network.BaseObserver
import app.error.ApiException

class SilentNoLoadingCallback(context: Context?) : BaseObserver<Any>(context, false, false) {
    override fun onSuccess(response: Any) {
    }

    override fun onError(e: ApiException) {
    }
}
