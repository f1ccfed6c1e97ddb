/*
 * Hands a LawCaseListBean response to the CasePresenter's CaseView: success passes the possibly
 * null bean to showLawCaseList, failure calls onLawCaseListError without code or message. A null
 * view makes both no-ops.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.LawCaseListBean
import network.BaseObserver
import app.error.ApiException
import contract.CaseView

internal class LawCaseListObserver(
    showLoading: Boolean,
    private val presenter: CasePresenter,
    context: Context
) : BaseObserver<LawCaseListBean>(context, showLoading, true) {

    override fun onError(e: ApiException) {
        (presenter.view as CaseView?)?.onLawCaseListError()
    }

    override fun onSuccess(t: LawCaseListBean?) {
        (presenter.view as CaseView?)?.showLawCaseList(t)
    }
}
