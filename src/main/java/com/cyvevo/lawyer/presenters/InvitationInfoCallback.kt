package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import o4.BaseObserver
import r4.ApiException

/**
 * A non-CustomerInvitationInfoBean response fails the cast in the override below with
 * ClassCastException.
 */
class InvitationInfoCallback(
    isShowLoading: Boolean, private val presenter: LawyerDutyPresenter, context: Context?
) : BaseObserver(context, isShowLoading, true) {
    override fun e(response: Any) {
        handleInvitationInfo(response as CustomerInvitationInfoBean)
    }

    override fun d(e: ApiException) {
        // Only e.b() reaches the view, unchanged; e.a() is not passed on.
        LawyerDutyPresenter.viewOf(presenter)?.showInvitationInfoError(e.b())
    }

    fun handleInvitationInfo(bean: CustomerInvitationInfoBean) {
        LawyerDutyPresenter.viewOf(presenter)?.showInvitationInfo(bean)
    }
}
