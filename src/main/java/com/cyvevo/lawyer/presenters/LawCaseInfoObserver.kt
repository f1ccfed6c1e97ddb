/*
 * Hands a LawCaseInfoBean response to the CasePresenter's CaseView: success passes the possibly
 * null bean to showLawCaseInfo, failure gives showLawCaseInfoError the error code and message. A
 * null view makes both no-ops.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import network.BaseObserver
import app.error.ApiException
import contract.CaseView

internal class LawCaseInfoObserver(
    showLoading: Boolean,
    private val presenter: CasePresenter,
    context: Context
) : BaseObserver<LawCaseInfoBean>(context, showLoading, true) {

    override fun onError(e: ApiException) {
        (presenter.view as CaseView?)?.showLawCaseInfoError(e.code, e.errorMessage)
    }

    override fun onSuccess(t: LawCaseInfoBean?) {
        (presenter.view as CaseView?)?.showLawCaseInfo(t)
    }
}
