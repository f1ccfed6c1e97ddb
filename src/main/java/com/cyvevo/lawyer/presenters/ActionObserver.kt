/*
 * Routes the outcome of a CasePresenter request that has no typed result to its CaseView: failures
 * go to showError with code and message, success to onActionSucceeded.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import network.BaseObserver
import app.error.ApiException
import contract.CaseView

internal class ActionObserver(
    showLoading: Boolean,
    private val presenter: CasePresenter,
    context: Context
) : BaseObserver<Any>(context, showLoading, true) {

    override fun onError(e: ApiException) {
        (presenter.view as CaseView?)?.showError(e.code, e.errorMessage)
    }

    override fun onSuccess(t: Any?) {
        (presenter.view as CaseView?)?.onActionSucceeded()
    }
}
