/*
 * Hands a UserMatterBean response to the CasePresenter's CaseView: success passes the possibly
 * null bean to showUserMatter, failure calls onUserMatterError without code or message. A null
 * view makes both no-ops.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.UserMatterBean
import network.BaseObserver
import app.error.ApiException
import contract.CaseView

internal class UserMatterObserver(
    showLoading: Boolean,
    private val presenter: CasePresenter,
    context: Context
) : BaseObserver<UserMatterBean>(context, showLoading, true) {

    override fun onError(e: ApiException) {
        (presenter.view as CaseView?)?.onUserMatterError()
    }

    override fun onSuccess(t: UserMatterBean?) {
        (presenter.view as CaseView?)?.showUserMatter(t)
    }
}
