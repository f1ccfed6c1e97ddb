/*
 * Network observer that casts a successful response to ApprovalDutyListBean and hands it to the
 * presenter's view, or tells the view when the request fails.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.ApprovalDutyListBean
import network.BaseObserver
import app.error.ApiException

class ApprovalDutyListCallback(
    isShowLoading: Boolean, private val presenter: LawyerDutyPresenter, context: Context?
) : BaseObserver<Any>(context, isShowLoading, true) {
    override fun onSuccess(response: Any) {
        // A response of any other type throws ClassCastException here.
        handleApprovalDutyList(response as ApprovalDutyListBean)
    }

    override fun onError(e: ApiException) {
        presenter.view?.onApprovalDutyListError()
    }

    fun handleApprovalDutyList(bean: ApprovalDutyListBean) {
        presenter.view?.showApprovalDutyList(bean)
    }
}
