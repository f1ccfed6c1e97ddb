/*
 * A no-argument function object that, when invoked, submits the bean's applyId through the
 * presenter unless auditStatus is 0.
 */
package com.cyvevo.lawyer.presenters

import com.cyvevo.lawyer.bean.LawyerDutyApplyTipBean

class ApplyTipAction(
    private val bean: LawyerDutyApplyTipBean,
    private val presenter: LawyerDutyPresenter
) : () -> Unit {
    override fun invoke() {
        if (bean.auditStatus != 0) {
            presenter.submitWithRefreshSimple(presenter.buildIdParams(bean.applyId))
        }
    }
}
