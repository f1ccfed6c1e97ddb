/*
 * Binds performance allocation entries into rows titled 业绩分配 plus a one-based index, showing the
 * amount and the person's name.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean

class ViewPerformanceListAdapter(layoutResId: Int) : BaseQuickAdapter<CaseReportBean.AmountLog.Performance,BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: CaseReportBean.AmountLog.Performance?) {
        helper?.setText(R.id.performance_num_tv,"业绩分配${helper.bindingAdapterPosition+1}")
        // A null item or a null or empty amount both give empty text, and the name below follows
        // the same rule.
        helper?.setText(R.id.money_count_tv,if (item?.performanceAmount.isNullOrEmpty()) "" else item?.performanceAmount)
        helper?.setText(R.id.personnel_tv,if (item?.userName.isNullOrEmpty()) "" else item?.userName)
    }
}
