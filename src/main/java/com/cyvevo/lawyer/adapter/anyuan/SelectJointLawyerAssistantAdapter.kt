/*
 * Shows lawyers as a multi-select list with a name and a department/post line, ticking each row
 * whose id appears in a selection list held by the adapter. setSelectedList swaps in the caller's
 * list and redraws every row, and convert compares ids through isSelected on each bind.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerList
import util.TextHelper

class SelectJointLawyerAssistantAdapter(layoutResId: Int) : BaseQuickAdapter<LawyerList, BaseViewHolder>(layoutResId) {

    private var selectedList: MutableList<LawyerList> = mutableListOf()

    override fun convert(helper: BaseViewHolder?, item: LawyerList?) {
        helper?.setText(R.id.tvName, item?.name)
        // With deptName missing and postName "主任" the line reads "— —/主任"; the line is hidden only
        // when both parts are empty.
        helper?.setText(R.id.tvCollName, "${item?.deptName ?: "— —"}/${item?.postName ?: ""}")
        if(TextHelper.isEmpty(item?.deptName) && TextHelper.isEmpty(item?.postName)) {
            helper?.setGone(R.id.tvCollName, false)
        } else {
            helper?.setGone(R.id.tvCollName, true)
        }

        if(selectedList.size > 0) {
            if(isSelected(item)) {
                helper?.setImageResource(R.id.ivSelect, R.mipmap.icon_select)
            } else {
                helper?.setImageResource(R.id.ivSelect, R.mipmap.icon_diselect)
            }
        } else {
            helper?.setImageResource(R.id.ivSelect, R.mipmap.icon_diselect)
        }
    }

    /**
     * 判断当前显示的item是否是选中的数据
     */
    fun isSelected(item: LawyerList?): Boolean {
        // Matches by id rather than object identity, so a separately fetched copy of the same
        // lawyer still counts as selected; a null item never matches.
        var result = false
        selectedList.forEach {
            if(item != null && it.id == item.id) {
                result = true
                return@forEach
            }
        }
        return result
    }

    fun setSelectedList(nameList: MutableList<LawyerList>) {
        selectedList = nameList
        notifyDataSetChanged()
    }
}
