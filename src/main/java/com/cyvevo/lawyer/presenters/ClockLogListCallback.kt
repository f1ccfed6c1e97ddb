/*
 * Network observer for the clock log list: a success is cast to DutyClockLogListBean and shown by
 * the presenter's view, and an error only notifies the view.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.DutyClockLogListBean
import network.BaseObserver
import app.error.ApiException

class ClockLogListCallback(
    isShowLoading: Boolean, private val presenter: LawyerDutyPresenter, context: Context?
) : BaseObserver<Any>(context, isShowLoading, true) {
    override fun onSuccess(response: Any) {
        // A response of another type throws here.
        handleClockLogList(response as DutyClockLogListBean)
    }

    override fun onError(e: ApiException) {
        presenter.view?.onClockLogListError()
    }

    fun handleClockLogList(bean: DutyClockLogListBean) {
        presenter.view?.showClockLogList(bean)
    }
}
