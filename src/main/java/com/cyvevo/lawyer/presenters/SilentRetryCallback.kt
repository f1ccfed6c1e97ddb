package com.cyvevo.lawyer.presenters

import android.content.Context
import o4.BaseObserver
import r4.ApiException

/**
 * Same shape as SilentRequestCallback: both callbacks are empty, so results and errors are
 * dropped.
 */
class SilentRetryCallback(context: Context) : BaseObserver(context, true, true) {
    override fun e(response: Any) {
    }

    override fun d(e: ApiException) {
    }
}
