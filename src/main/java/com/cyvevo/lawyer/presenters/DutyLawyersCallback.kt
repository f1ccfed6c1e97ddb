package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.DutyLawyersBean
import o4.BaseObserver
import r4.ApiException

/**
 * Any non-DutyLawyersBean response throws on the cast. On error both e.a() and e.b() are passed
 * through, in that order.
 */
class DutyLawyersCallback(
    isShowLoading: Boolean, private val presenter: LawyerDutyPresenter, context: Context?
) : BaseObserver(context, isShowLoading, true) {
    override fun e(response: Any) {
        handleDutyLawyers(response as DutyLawyersBean)
    }

    override fun d(e: ApiException) {
        LawyerDutyPresenter.viewOf(presenter)?.showDutyLawyersError(e.a(), e.b())
    }

    fun handleDutyLawyers(bean: DutyLawyersBean) {
        LawyerDutyPresenter.viewOf(presenter)?.showDutyLawyers(bean)
    }
}
