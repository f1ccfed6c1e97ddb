/*
 * Delivers a LawyerDutyStatsInfo for LawyerDutyPresenter. Success hands it to showStats, and
 * failure calls onStatsFailed. Both go through presenter.view and do nothing when it is null, and
 * showLoading is passed straight to the base observer.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context

import com.cyvevo.lawyer.bean.LawyerDutyStatsInfo

import app.error.ApiException
import network.BaseObserver

class StatsCallback(
    showLoading: Boolean,
    private val presenter: LawyerDutyPresenter,
    context: Context
) : BaseObserver<LawyerDutyStatsInfo>(context, showLoading, true) {

    override fun onSuccess(t: LawyerDutyStatsInfo) {
        handleStatsLoaded(t)
    }

    override fun onError(e: ApiException) {
        presenter.view?.let { view ->
            view.onStatsFailed()
        }
    }

    private fun handleStatsLoaded(info: LawyerDutyStatsInfo) {
        presenter.view?.let { view ->
            view.showStats(info)
        }
    }
}
