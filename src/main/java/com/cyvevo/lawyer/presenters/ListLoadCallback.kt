/*
 * Network observer that shows a list response in the presenter's view and calls onLoadFailed on
 * error.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import network.BaseObserver
import app.error.ApiException

class ListLoadCallback(isShowLoading: Boolean, private val presenter: LawyerDutyPresenter, context: Context?) : BaseObserver<Any>(context, isShowLoading, true) {
    override fun onSuccess(response: Any) {
        // Only the cast to List<*> is checked, not the element types, so a response that is not a
        // list throws here.
        handleListResult(response as List<*>)
    }

    override fun onError(e: ApiException) {
        presenter.view?.onLoadFailed()
    }

    fun handleListResult(list: List<*>) {
        presenter.view?.showList(list)
    }
}
