/*
 * Handles a duty list like DutyListCallback but passes it to showSilentDutyList, and a failure
 * reaches no view method. A null view drops the result.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context

import app.error.ApiException
import network.BaseObserver

class SilentDutyListCallback(
    showLoading: Boolean,
    private val presenter: LawyerDutyPresenter,
    context: Context
) : BaseObserver<List<*>>(context, showLoading, true) {

    override fun onSuccess(t: List<*>) {
        handleSilentDutyList(t)
    }

    override fun onError(e: ApiException) {
    }

    private fun handleSilentDutyList(list: List<*>) {
        presenter.view?.let { view ->
            view.showSilentDutyList(list)
        }
    }
}
