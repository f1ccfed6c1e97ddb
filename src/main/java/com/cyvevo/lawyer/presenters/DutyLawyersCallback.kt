package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.DutyLawyersBean
import network.BaseObserver
import app.error.ApiException

/**
 * Any non-DutyLawyersBean response throws on the cast. On error both e.code and e.message are passed
 * through, in that order.
 */
class DutyLawyersCallback(
    isShowLoading: Boolean, private val presenter: LawyerDutyPresenter, context: Context?
) : BaseObserver<Any>(context, isShowLoading, true) {
    override fun onSuccess(response: Any) {
        handleDutyLawyers(response as DutyLawyersBean)
    }

    override fun onError(e: ApiException) {
        presenter.view?.showDutyLawyersError(e.code, e.message)
    }

    fun handleDutyLawyers(bean: DutyLawyersBean) {
        presenter.view?.showDutyLawyers(bean)
    }
}
