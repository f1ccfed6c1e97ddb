/*
 * Hands an address list fetched for MinePresenter to its view. The same refresh flag given to the
 * base observer is passed on to showAddressList.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context

import app.error.ApiException
import network.BaseObserver

class AddressListCallback(
    private val refresh: Boolean,
    private val presenter: MinePresenter,
    context: Context
) : BaseObserver<List<*>>(context, refresh, true) {

    override fun onSuccess(t: List<*>) {
        handleAddresses(t)
    }

    /**
     * Failures are not reported to the view.
     */
    override fun onError(e: ApiException) {
    }

    private fun handleAddresses(list: List<*>) {
        presenter.getView()?.let { view ->
            view.showAddressList(list, refresh)
        }
    }
}
