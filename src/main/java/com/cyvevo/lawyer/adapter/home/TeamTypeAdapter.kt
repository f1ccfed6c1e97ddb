/*
 * Renders team categories as selectable chips using their short names. The row whose categoryId
 * equals selectedCategoryId gets the accent text color and a tinted background. Only the final row
 * shows last_icon. setSelectedCategoryId both changes the choice and redraws, so the highlight
 * moves at once.
 */
package com.cyvevo.lawyer.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerTeamBean
import com.minminaya.widget.GeneralRoundRelativeLayout
import util.ViewUtils

class TeamTypeAdapter(layoutResId: Int):
    BaseQuickAdapter<LawyerTeamBean, BaseViewHolder>(layoutResId) {

    @JvmField
    var selectedCategoryId :Int = 0

    override fun convert(helper: BaseViewHolder?, item: LawyerTeamBean?) {
        helper?.setText(R.id.tv_team_type, item?.categoryShortName)
        var mLayout:GeneralRoundRelativeLayout? = null
        mLayout=helper?.getView(R.id.preferencesLayout)
        // A null item falls to the unselected branch. Both branches set color and background so a
        // recycled row drops its old highlight.
        if(item!=null && selectedCategoryId == item.categoryId){
            helper?.setTextColor(R.id.tv_team_type, ViewUtils.getColor(mContext,R.color.lawfirm_color656CEE))
            mLayout?.setBackgroundColor(ViewUtils.getColor(mContext,R.color.fi_ec))
        }else{
            helper?.setTextColor(R.id.tv_team_type,ViewUtils.getColor(mContext,R.color.lawfirm_color333333))
            mLayout?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.lawfirm_colorf7f7f7))
        }

        // Only position data.size-1 shows last_icon. For example, with 4 items, position 3 shows
        // it and positions 0 to 2 hide it.
        if(helper!=null && helper.adapterPosition == data.size-1){
            helper?.setGone(R.id.last_icon,true)
        }else{
            helper?.setGone(R.id.last_icon,false)
        }

    }

    /**
     * Stores the id, then notifyDataSetChanged rebinds every row so the old and new selections
     * both repaint.
     */
    fun setSelectedCategoryId(categoryId:Int){
        selectedCategoryId = categoryId
        notifyDataSetChanged()
    }
}
