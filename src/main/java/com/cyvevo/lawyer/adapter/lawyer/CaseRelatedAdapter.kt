/*
 * Lists cases for a single choice, marking a row as selected when its id equals the adapter's
 * selectedId.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.ScheduleLawCaseList

/**
 * 关联案件列表适配器（单选模式）
 */
class CaseRelatedAdapter(layoutResId: Int) : BaseQuickAdapter<ScheduleLawCaseList, BaseViewHolder>(layoutResId) {

    /**
     * Starts at 0, so a case whose id is 0 shows as selected before setSelectedId is called; a
     * null item never matches.
     */
    private var selectedId = 0

    override fun convert(helper: BaseViewHolder?, item: ScheduleLawCaseList?) {
        helper?.setText(R.id.item_case_list_title_tv, item?.title)
        helper?.setText(R.id.item_file_desc_time_tv, "办案律师：${item?.lawyer}")

        val num = item?.id
        if (num == selectedId) {
            helper?.setImageResource(R.id.item_case_op_img, R.drawable.icon_all_seletet)
        } else {
            helper?.setImageResource(R.id.item_case_op_img, R.drawable.icon_all_un_seletet)
        }
    }

    fun setSelectedId(id: Int) {
        // Every row is rebound after the change, so both the old and new selections redraw; two
        // cases with the same id would both show as selected.
        this.selectedId = id
        notifyDataSetChanged()
    }
}
