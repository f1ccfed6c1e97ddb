/*
 * Renders category rows as a single-choice list. The row whose id equals selectedLawFirmId shows
 * the check icon and the accent name color. Every other row, and any null item, hides the icon and
 * uses the default color.
 */
package com.cyvevo.lawyer.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CategoryBean
import util.ViewUtils

class SelectedLawyerAdapter(layoutResId: Int):
    BaseQuickAdapter<CategoryBean, BaseViewHolder>(layoutResId) {

    @JvmField
    var selectedLawFirmId:String = "1"

    override fun convert(helper: BaseViewHolder?, item: CategoryBean?) {
        helper?.setText(R.id.tv_category_name, item?.name)
        if(selectedLawFirmId == item?.id){
            helper?.setGone(R.id.iv_selected,true)
            helper?.setTextColor(R.id.tv_category_name, ViewUtils.getColor(mContext,R.color.lawfirm_color656CEE))
        }else{
            helper?.setGone(R.id.iv_selected,false)
            helper?.setTextColor(R.id.tv_category_name,ViewUtils.getColor(mContext,R.color.lawfirm_color333333))
        }
    }

    /**
     * This only stores the id and triggers no redraw, so the caller must refresh the list for the
     * highlight to move.
     */
    fun setSelectedLawFirmId(lawFirmId:String){
        selectedLawFirmId = lawFirmId
    }
}
