/*
 * Network observer passing true for both flags; its empty handlers ignore both success and error.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import network.BaseObserver
import app.error.ApiException

class SilentRetryCallback(context: Context) : BaseObserver<Any>(context, true, true) {
    override fun onSuccess(response: Any) {
    }

    override fun onError(e: ApiException) {
    }
}
