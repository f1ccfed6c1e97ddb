/*
 * Fills a read-only assistant-lawyer row with a numbered title, the member's name and department,
 * writing empty text when the item or a field is null.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean

class ReportedAssistantLawyerAdapter(layoutResId: Int) :
    BaseQuickAdapter<CaseReportBean.Member?, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: CaseReportBean.Member?) {

        //律师助理
        helper?.setText(R.id.tv_item_title, "律师助理" + (helper.bindingAdapterPosition + 1))
        //律师
        helper?.setText(R.id.tv_item_legalCounsel, item?.userName ?: "")
        //区域
        helper?.setText(R.id.tv_item_region, item?.deptName ?: "")
    }
}
