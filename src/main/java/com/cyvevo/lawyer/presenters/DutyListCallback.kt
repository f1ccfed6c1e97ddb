/*
 * Forwards a LawyerDutyPresenter duty-list result to the presenter's view. Success passes the raw
 * list to showDutyList, and failure calls onDutyListFailed. Both paths do nothing when the view is
 * null.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context

import app.error.ApiException
import network.BaseObserver

class DutyListCallback(
    showLoading: Boolean,
    private val presenter: LawyerDutyPresenter,
    context: Context
) : BaseObserver<List<*>>(context, showLoading, true) {

    override fun onSuccess(t: List<*>) {
        handleDutyList(t)
    }

    override fun onError(e: ApiException) {
        presenter.view?.let { view ->
            view.onDutyListFailed()
        }
    }

    private fun handleDutyList(list: List<*>) {
        presenter.view?.let { view ->
            view.showDutyList(list)
        }
    }
}
