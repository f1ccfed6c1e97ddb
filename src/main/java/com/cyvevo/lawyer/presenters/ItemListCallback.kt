/*
 * Network observer that casts a successful response to a list and passes it to the presenter's
 * view; errors are ignored.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import network.BaseObserver
import app.error.ApiException

class ItemListCallback(
    isShowLoading: Boolean, private val presenter: LawyerDutyPresenter, context: Context?
) : BaseObserver<Any>(context, isShowLoading, true) {
    override fun onSuccess(response: Any) {
        handleItemList(response as List<*>)
    }

    /**
     * Empty, so failures are not reported to the view.
     */
    override fun onError(e: ApiException) {
    }

    fun handleItemList(list: List<*>) {
        presenter.view?.showItems(list)
    }
}
