/*
 * Shows lawyers with name and department/post and marks chosen ones with the three-style icons,
 * keeping the selection as a nullable list. A null selection draws every row deselected, and
 * setSelectedList accepts any List, casts it and redraws all rows; isSelected matches by id.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerList
import util.TextHelper

class SelectTanAnRenAdapter(layoutResId: Int) : BaseQuickAdapter<LawyerList, BaseViewHolder>(layoutResId) {

    private var selectedList: MutableList<LawyerList>? = null

    /**
     * 判断当前显示的item是否是选中的数据
     */
    private fun isSelected(item: LawyerList?): Boolean {
        var result = false
        selectedList?.forEach {
            if(item != null && it.id == item.id) {
                result = true
                return@forEach
            }
        }
        return result
    }

    override fun convert(helper: BaseViewHolder?, item: LawyerList?) {
        helper?.setText(R.id.tvName, item?.name)
        // Missing dept shows "— —", missing post leaves the text after the slash empty, and the
        // line is hidden only when both are empty.
        helper?.setText(R.id.tvCollName, "${item?.deptName ?: "— —"}/${item?.postName ?: ""}")
        if(TextHelper.isEmpty(item?.deptName) && TextHelper.isEmpty(item?.postName)) {
            helper?.setGone(R.id.tvCollName, false)
        } else {
            helper?.setGone(R.id.tvCollName, true)
        }

        if(selectedList != null) {
            if(isSelected(item)) {
                helper?.setImageResource(R.id.ivSelect, R.mipmap.icon_three_select)
            } else {
                helper?.setImageResource(R.id.ivSelect, R.mipmap.icon_three_deselect)
            }
        } else {
            helper?.setImageResource(R.id.ivSelect, R.mipmap.icon_three_deselect)
        }
    }

    fun setSelectedList(nameList: List<LawyerList>?) {
        selectedList = nameList as MutableList<LawyerList>?
        notifyDataSetChanged()
    }
}
