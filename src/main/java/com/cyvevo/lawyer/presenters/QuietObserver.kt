/*
 * Observer for requests whose results and errors are both discarded; it passes false for both
 * BaseObserver flags.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import network.BaseObserver
import app.error.ApiException

internal class QuietObserver(context: Context) : BaseObserver<Any>(context, false, false) {

    override fun onError(e: ApiException) {
        // 忽略错误
    }

    override fun onNext(t: Any?) {
        // 忽略结果
    }
}
