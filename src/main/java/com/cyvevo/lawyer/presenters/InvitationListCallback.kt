/*
 * Network observer for the customer invitation list that casts a success to
 * CustomerInvitationListBean for the presenter's view and reports failure through a no-argument
 * view callback.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.CustomerInvitationListBean
import network.BaseObserver
import app.error.ApiException

class InvitationListCallback(
    isShowLoading: Boolean, private val presenter: LawyerDutyPresenter, context: Context?
) : BaseObserver<Any>(context, isShowLoading, true) {
    override fun onSuccess(response: Any) {
        handleInvitationList(response as CustomerInvitationListBean)
    }

    override fun onError(e: ApiException) {
        presenter.view?.onInvitationListError()
    }

    fun handleInvitationList(bean: CustomerInvitationListBean) {
        // The view is nullable, so nothing is shown when the presenter has no view attached.
        presenter.view?.showInvitationList(bean)
    }
}
