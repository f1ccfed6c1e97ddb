/*
 * Lists lawyers for picking a duty lawyer. Each row shows the name, department and post, expertise
 * and two counts, plus the duty position only when selectType is 1. A row whose id matches any
 * lawyer in selectedLawyers gets the half-select icon. setSelectedLawyers replaces that list and
 * redraws every row.
 */
package com.cyvevo.lawyer.adapter.lawyer

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerList
import util.AndroidUtils
import util.isNotEmpty
import java.util.ArrayList

class SelectDutyLawyerAdapter(layoutResId: Int, private val selectType: String) :
    BaseQuickAdapter<LawyerList?, BaseViewHolder>(layoutResId) {
    private var selectedLawyers: List<LawyerList> = ArrayList()
    private fun isSelected(item: LawyerList?): Boolean {
        selectedLawyers.forEach {
            if (it.id == item?.id) {
                return true
            }
        }
        return false
    }

    override fun convert(helper: BaseViewHolder?, item: LawyerList?) {
        helper?.setText(R.id.tv_lawyerName, item?.name)
        if (selectType == "1") {
            // setGone(id, true) makes the view visible, and false hides it.
            helper?.setGone(R.id.tv_duty, true)
            helper?.setText(R.id.tv_duty, item?.positionDesc)
        } else {
            helper?.setGone(R.id.tv_duty, false)
        }
        helper?.getView<TextView>(R.id.tv_department)?.text =
            AndroidUtils.fromHtml("<font color=\"#999999\">部门/职务：</font><font color=\"#222222\">${item?.deptName ?: "--"}${if (item?.postName.isNotEmpty()) "/${item?.postName}" else ""}</font>");
        helper?.getView<TextView>(R.id.tv_strength)?.text =
            AndroidUtils.fromHtml("<font color=\"#999999\">擅长：</font><font color=\"#222222\">${if (item?.expertiseArea.isNotEmpty()) item?.expertiseArea else "--"}</font>");
        // A null count shows 0.
        helper?.setText(R.id.tv_quantity, "${item?.returnOrderCount ?: 0}")
        helper?.setText(R.id.tv_number, "${item?.todayCaseCount ?: 0}")
        if (selectedLawyers.size > 0) {
            if (isSelected(item)) {
                helper?.setImageResource(R.id.iv_select, R.mipmap.select_half_icon)
            } else {
                helper?.setImageResource(R.id.iv_select, R.mipmap.select_none_icon)
            }
        } else {
            helper?.setImageResource(R.id.iv_select, R.mipmap.select_none_icon)
        }
        if (helper != null) {
            // Hides the split line under the last row only.
            if (helper.layoutPosition == data.size - 1) {
                helper?.setGone(R.id.view_split, false)
            } else {
                helper?.setGone(R.id.view_split, true)
            }
        }
    }

    fun setSelectedLawyers(nameList: List<LawyerList>) {
        selectedLawyers = nameList
        notifyDataSetChanged()
    }
}
