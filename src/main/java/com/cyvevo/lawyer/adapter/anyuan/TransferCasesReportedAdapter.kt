/*
 * Binds reported-case rows with the same select mode as the invitation adapter: the checkbox shows
 * only in select mode and is checked when the case id is in selectedList. Each row shows the case
 * code, the invitation code, the joined consignor names and the case type.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportedList
import util.TextHelper

// 已报备
class TransferCasesReportedAdapter(layoutResId: Int) :
    BaseQuickAdapter<CaseReportedList, BaseViewHolder>(layoutResId) {
    @JvmField
    var selectMode = false
    @JvmField
    var selectedList: List<Int>? = null
    fun setSelectMode(isSelect: Boolean) {
        selectMode = isSelect
        notifyDataSetChanged()
    }

    /**
     * Stores the list without notifying; checkbox icons update on the next bind.
     */
    fun setSelectedList(selectList: List<Int>) {
        this.selectedList = selectList
    }

    override fun convert(holder: BaseViewHolder?, item: CaseReportedList?) {
        if (selectMode) {
            holder?.setImageResource(
                R.id.selectImv,
                if (selectedList?.contains(item?.id) == true) R.drawable.ic_playbill_selection_selected else R.drawable.ic_playbill_selection_nor
            )
        }
        holder?.setGone(R.id.selectImv, selectMode)
        holder?.setText(R.id.tv_title, "案件编号："+item?.caseCode)
        // An empty or null invitation code shows "- -", and an empty case type shows 无.
        holder?.setText(
            R.id.tv_arrivalCode,
            if (TextHelper.isNotEmpty(item?.invitationCode)) item?.invitationCode else "- -"
        )
        // Names are joined with 、; a null consignorName adds an empty segment, so two entries with
        // the second nameless give "张三、".
        val clientName = item?.consignors?.joinToString("、") { it.consignorName ?: "" }
        holder?.setText(R.id.tv_client_name, clientName)
        holder?.setText(
            R.id.tv_case_type,
            if (TextHelper.isNotEmpty(item?.caseType)) item?.caseType else "无"
        )
        holder?.addOnClickListener(R.id.layout)
    }

}
