/*
 * Shows each case reason's name and a status badge whose text, text color and background are
 * chosen from reasonStatus. The badge text is three characters joined by newlines, so they stack
 * vertically.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.MatterReasonListBean
import util.ViewUtils

class CaseReasonAdapter(layoutResId: Int) : BaseQuickAdapter<MatterReasonListBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: MatterReasonListBean?) {
        helper?.setText(R.id.item_case_reason_name_tv, item?.reasonName)
        val caseStatus = item?.reasonStatus
        // Statuses 2 and 4 share the in-progress style. Any other value, null included, sets
        // nothing, so a recycled badge keeps whatever the previous row left on it.
        when(caseStatus) {
            0 -> {
                helper?.setText(R.id.item_case_reason_status_tv, "未\n开\n始")
                helper?.setTextColor(R.id.item_case_reason_status_tv, ViewUtils.getColor(mContext, R.color.color9EA5AD))
                helper?.setBackgroundRes(R.id.item_case_reason_status_tv, R.drawable.case_reason_bg1)
            }
            1 -> {
                helper?.setText(R.id.item_case_reason_status_tv, "已\n结\n束")
                helper?.setTextColor(R.id.item_case_reason_status_tv, ViewUtils.getColor(mContext, R.color.color262D39))
                helper?.setBackgroundRes(R.id.item_case_reason_status_tv, R.drawable.case_reason_bg2)
            }
            2, 4 -> {
                helper?.setText(R.id.item_case_reason_status_tv, "进\n行\n中")
                helper?.setTextColor(R.id.item_case_reason_status_tv, ViewUtils.getColor(mContext, R.color.colorFFFFFF))
                helper?.setBackgroundRes(R.id.item_case_reason_status_tv, R.drawable.case_reason_bg3)
            }
            else -> {}
        }
    }
}
