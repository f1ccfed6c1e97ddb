/*
 * Network observer with both flags true and empty handlers, dropping the result and any error.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import network.BaseObserver
import app.error.ApiException

class SilentRequestCallback(context: Context) : BaseObserver<Any>(context, true, true) {
    override fun onSuccess(response: Any) {
    }

    override fun onError(e: ApiException) {
    }
}
