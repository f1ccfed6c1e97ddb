/*
 * Network observer for one customer invitation: the response is cast to CustomerInvitationInfoBean
 * and shown, while a failure passes its message to the view.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import network.BaseObserver
import app.error.ApiException

class InvitationInfoCallback(
    isShowLoading: Boolean, private val presenter: LawyerDutyPresenter, context: Context?
) : BaseObserver<Any>(context, isShowLoading, true) {
    override fun onSuccess(response: Any) {
        // The unchecked cast throws ClassCastException if the response is any other type.
        handleInvitationInfo(response as CustomerInvitationInfoBean)
    }

    override fun onError(e: ApiException) {
        // Only e.message reaches the view, unchanged; e.code is not passed on.
        presenter.view?.showInvitationInfoError(e.message)
    }

    fun handleInvitationInfo(bean: CustomerInvitationInfoBean) {
        presenter.view?.showInvitationInfo(bean)
    }
}
