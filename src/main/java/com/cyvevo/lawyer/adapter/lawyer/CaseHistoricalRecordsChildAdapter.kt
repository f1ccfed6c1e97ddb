/*
 * Renders one transition record with its applicant, auditor, review status name and phase name,
 * plus an audit result once it has been reviewed.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.RecordVO

/**
 *
 * 历史流转 - 适配器（子项）
 */
class CaseHistoricalRecordsChildAdapter(layoutResId: Int) :
    BaseQuickAdapter<RecordVO, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: RecordVO?) {
        // Missing applicant or auditor names become empty text, while the status and phase names
        // are passed as they are.
        helper?.setText(R.id.tv_applicantName, item?.applicantName ?: "")
        helper?.setText(R.id.tv_acceptName, item?.auditorName ?: "")
        helper?.setText(R.id.tv_before, item?.reviewStatusName)
        helper?.setText(R.id.tv_after, item?.phaseName)
        // A reviewStatus of 0 hides the dotted line and the audit text. Any other value, including
        // a null item, shows both and fills in auditResult.
        if (item?.reviewStatus == 0) {
            helper?.setGone(R.id.iv_dottedLine, false)
            helper?.setGone(R.id.tv_accept, false)
        } else {
            helper?.setGone(R.id.iv_dottedLine, true)
            helper?.setGone(R.id.tv_accept, true)
            helper?.setText(R.id.tv_accept, item?.auditResult)
        }
    }
}
