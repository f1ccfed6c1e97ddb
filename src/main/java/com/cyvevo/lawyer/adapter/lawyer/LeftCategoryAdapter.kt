/*
 * Shows the category list with one selected row, tracked by adapter position. The selected row
 * gets a white background and a fake-bold title, and every other row gets the FAF6F3 background
 * and normal weight. setSelectedPosition moves the selection and rebinds all rows.
 */
package com.cyvevo.lawyer.adapter.lawyer

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CategoryList
import util.ViewUtils

class LeftCategoryAdapter(layoutResId: Int) :
    BaseQuickAdapter<CategoryList, BaseViewHolder>(layoutResId) {
    /**
     * -1 matches no adapter position, so nothing is highlighted until a position is set.
     */
    private var selectedPosition = -1;
    override fun convert(helper: BaseViewHolder?, item: CategoryList?) {
        helper?.setText(R.id.tv_category_title, item?.name)
        if (null != helper && selectedPosition == helper.adapterPosition) {
            helper.itemView.setBackgroundColor(ViewUtils.getColor(mContext, com.just.agentweb.R.color.white))
            helper.getView<TextView>(R.id.tv_category_title)
                .let { tv ->
                    tv?.paint!!.isFakeBoldText = true
                }
        } else {
            helper?.itemView?.setBackgroundColor(
                ViewUtils.getColor(mContext, R.color.color_FAF6F3)
            )
            helper?.getView<TextView>(R.id.tv_category_title)
            ?.paint
            ?.isFakeBoldText = false
        }
    }


    /**
     * Passing the position that is already selected does nothing, so repeated taps do not rebind
     * the whole list.
     */
    fun setSelectedPosition(pos: Int) {
        if (selectedPosition != pos) {
            selectedPosition = pos
            notifyDataSetChanged()
        }
    }

}
