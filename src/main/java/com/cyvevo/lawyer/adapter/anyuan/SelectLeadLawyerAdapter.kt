/*
 * Shows lead-lawyer candidates with name, department/post and expertise, ticking rows whose id is
 * in the adapter's selection list. setSelectedLawyers replaces that list with the caller's own
 * reference and redraws all rows; convert then checks each item through isSelected.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerList
import util.TextHelper

class SelectLeadLawyerAdapter(layoutResId: Int) : BaseQuickAdapter<LawyerList, BaseViewHolder>(layoutResId) {

    private var selectedLawyers: MutableList<LawyerList> = mutableListOf()

    /**
     * 判断当前显示的item是否是选中的数据
     */
    private fun isSelected(item: LawyerList?): Boolean {
        // Compares by id; a null item or an empty selection list yields false.
        var result = false
        selectedLawyers.forEach {
            if(item != null && it.id == item.id) {
                result = true
                return@forEach
            }
        }
        return result
    }

    override fun convert(helper: BaseViewHolder?, item: LawyerList?) {
        helper?.setText(R.id.tvName, item?.lawyerName)
        // The post part is appended only when non-empty: dept "诉讼部" with no post gives "诉讼部",
        // while no dept and post "律师" gives "— —/律师".
        helper?.setText(R.id.tvCollName, "${item?.deptName ?: "— —"}${if(TextHelper.isNotEmpty(item?.postName)) "/${item?.postName}" else ""}")
        helper?.setText(R.id.tvLeadLawyerGoodAt, "擅长领域：${item?.expertiseArea}")
        // Both the department line and the expertise line depend on expertiseArea alone, so a
        // lawyer without expertise shows only the name even when a department is known.
        if (TextHelper.isEmpty(item?.expertiseArea)) {
            helper?.setGone(R.id.tvCollName, false)
            helper?.setGone(R.id.tvLeadLawyerGoodAt, false)
        } else {
            helper?.setGone(R.id.tvCollName, true)
            helper?.setGone(R.id.tvLeadLawyerGoodAt, true)
        }

        if(selectedLawyers.size > 0) {
            if(isSelected(item)) {
                helper?.setImageResource(R.id.ivSelect, R.mipmap.icon_select)
            } else {
                helper?.setImageResource(R.id.ivSelect, R.mipmap.icon_diselect)
            }
        } else {
            helper?.setImageResource(R.id.ivSelect, R.mipmap.icon_diselect)
        }
    }

    fun setSelectedLawyers(nameList: MutableList<LawyerList>) {
        selectedLawyers = nameList
        notifyDataSetChanged()
    }

}
