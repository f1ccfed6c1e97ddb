/*
 * Hands a LawCaseAssistListBean response to the CasePresenter's CaseView: success passes the
 * possibly null bean to showLawCaseAssist, failure calls onLawCaseAssistError without code or
 * message. A null view makes both no-ops.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.LawCaseAssistListBean
import network.BaseObserver
import app.error.ApiException
import contract.CaseView

internal class LawCaseAssistObserver(
    showLoading: Boolean,
    private val presenter: CasePresenter,
    context: Context
) : BaseObserver<LawCaseAssistListBean>(context, showLoading, true) {

    override fun onError(e: ApiException) {
        (presenter.view as CaseView?)?.onLawCaseAssistError()
    }

    override fun onSuccess(t: LawCaseAssistListBean?) {
        (presenter.view as CaseView?)?.showLawCaseAssist(t)
    }
}
