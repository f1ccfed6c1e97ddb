/*
 * Shows second-level categories as tabs. The tab at selectedPosition gets theme-coloured text on
 * the title_bg background, and every other tab gets 222222 text on f5f5f5.
 */
package com.cyvevo.lawyer.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.SecondCategoryBean
import util.ViewUtils

class KingKongTopAdapter(layoutId: Int) : BaseQuickAdapter<SecondCategoryBean, BaseViewHolder>(layoutId) {
    /**
     * The index of the highlighted row in layout order, which starts on the first row.
     */
    @JvmField
    var selectedPosition = 0
    override fun convert(helper: BaseViewHolder?, item: SecondCategoryBean?) {
        helper?.setText(R.id.type_title_tv, item?.name)
        // The comparison uses layoutPosition, so the highlight stays on a place in the list rather
        // than on an item; if the items are reordered, the highlight lands on whichever item takes
        // that place.
        if (helper != null && selectedPosition == helper.layoutPosition) {
            helper.setTextColor(R.id.type_title_tv, ViewUtils.getColor(mContext, R.color.theme))
            helper.itemView.setBackgroundColor(ViewUtils.getColor(mContext, R.color.title_bg))
        }else{
            helper?.setTextColor(R.id.type_title_tv, ViewUtils.getColor(mContext, R.color.color_222222))
            helper?.itemView?.setBackgroundColor(ViewUtils.getColor(mContext, com.cyvevo.lawyer.R.color.f5f5f5))

        }
    }

    fun setSelectedPosition(position: Int) {
        // Every row is redrawn because both the old and the new highlighted rows need rebinding.
        this.selectedPosition = position
        notifyDataSetChanged()
    }

}
