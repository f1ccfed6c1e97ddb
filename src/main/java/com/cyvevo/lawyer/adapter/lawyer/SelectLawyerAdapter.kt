/*
 * Lists lawyers for selection with their name, department and post, and expertise; rows whose id
 * is in selectedLawyers get the half-select icon.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerList
import util.isEmpty
import util.isNotEmpty

class SelectLawyerAdapter :
    BaseQuickAdapter<LawyerList?, BaseViewHolder>(R.layout.select_lawyer_item) {
    /**
     * Must be set before the first row binds, or reading it throws.
     */
    lateinit var selectedLawyers: MutableList<LawyerList>
    private fun isSelected(item: LawyerList?): Boolean {
        selectedLawyers.forEach {
            if (it.id == item?.id) {
                return true
            }
        }
        return false
    }

    override fun convert(helper: BaseViewHolder?, item: LawyerList?) {
        helper?.setText(R.id.tv_lawyerName, item?.lawyerName)
        // A null deptName shows as a pair of dashes, and /postName is added only when postName is
        // not empty.
        helper?.setText(R.id.tv_department, "${item?.deptName ?: "— —"}${if (item?.postName.isNotEmpty()) "/${item?.postName}" else ""}")
        helper?.setText(R.id.tv_strength, "擅长领域：${item?.expertiseArea}")
        // Both the department and the expertise lines depend on expertiseArea alone: when it is
        // empty, both are hidden.
        if (item?.expertiseArea.isEmpty()) {
            helper?.setGone(R.id.tv_department, false)
            helper?.setGone(R.id.tv_strength, false)
        } else {
            helper?.setGone(R.id.tv_department, true)
            helper?.setGone(R.id.tv_strength, true)
        }
        if (selectedLawyers.size > 0) {
            if (isSelected(item)) {
                helper?.setImageResource(R.id.iv_select, R.mipmap.select_half_icon)
            } else {
                helper?.setImageResource(R.id.iv_select, R.mipmap.select_none_icon)
            }
        } else {
            helper?.setImageResource(R.id.iv_select, R.mipmap.select_none_icon)
        }
    }
}
