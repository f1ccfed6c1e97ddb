package com.cyvevo.lawyer.presenters

import android.content.Context
import o4.BaseObserver
import r4.ApiException

/**
 * Both overrides are empty, so the response and any ApiException have no effect here; only the
 * base class acts, with the true, true flags.
 */
class SilentRequestCallback(context: Context) : BaseObserver(context, true, true) {
    override fun e(response: Any) {
    }

    override fun d(e: ApiException) {
    }
}
