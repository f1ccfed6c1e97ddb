package com.cyvevo.lawyer.presenters

import android.content.Context
import o4.BaseObserver
import r4.ApiException

/**
 * Unlike the other silent callbacks, both base flags are false. Both overrides are empty.
 */
class SilentNoLoadingCallback(context: Context?) : BaseObserver(context, false, false) {
    override fun e(response: Any) {
    }

    override fun d(e: ApiException) {
    }
}
