package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.CustomerInvitationListBean
import o4.BaseObserver
import r4.ApiException

/**
 * A response of any other type fails the cast with ClassCastException. On error the view gets no
 * detail from the ApiException.
 */
class InvitationListCallback(
    isShowLoading: Boolean, private val presenter: LawyerDutyPresenter, context: Context?
) : BaseObserver(context, isShowLoading, true) {
    override fun e(response: Any) {
        handleInvitationList(response as CustomerInvitationListBean)
    }

    override fun d(e: ApiException) {
        LawyerDutyPresenter.viewOf(presenter)?.onInvitationListError()
    }

    fun handleInvitationList(bean: CustomerInvitationListBean) {
        LawyerDutyPresenter.viewOf(presenter)?.showInvitationList(bean)
    }
}
