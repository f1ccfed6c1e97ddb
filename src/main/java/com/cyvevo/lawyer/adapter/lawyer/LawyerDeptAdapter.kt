/*
 * Renders department choices with a single highlighted entry. convert colours each row by
 * comparing its id with the stored selection. setSelectedCategoryId replaces that selection and
 * redraws every row, so the previous highlight is cleared as the new one is drawn.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CategoryBean
import com.minminaya.widget.GeneralRoundRelativeLayout
import util.ViewUtils

class LawyerDeptAdapter(layoutResId: Int) :
    BaseQuickAdapter<CategoryBean, BaseViewHolder>(layoutResId) {

    /**
     * Starts as an empty string, so before any selection no row with a non-empty id is
     * highlighted. A row whose item or id is null never matches a string selection.
     */
    private var selectedCategoryId: String? = ""
    override fun convert(
        helper: BaseViewHolder?,
        item: CategoryBean?
    ) {
        helper?.setText(R.id.tv_dept_name, item?.name)
        helper?.getView<GeneralRoundRelativeLayout>(R.id.grrl_bottom).let { rr ->
            if (selectedCategoryId == item?.id) {
                helper?.setTextColor(
                    R.id.tv_dept_name,
                    ViewUtils.getColor(mContext, R.color.colorPrimary)
                )
                rr?.setBackgroundColor(
                    ViewUtils.getColor(
                        mContext,
                        R.color.color_w40_FFFFFF
                    )
                )
            } else {
                helper?.setTextColor(
                    R.id.tv_dept_name,
                    ViewUtils.getColor(mContext, R.color.color_464646)
                )
                rr?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.color_FAF6F3))
            }
        }

        // The flag passed to setGone for line_bottom is true only for the row whose
        // adapterPosition equals data.size - 1, for example position 4 in a five-item list, and
        // false for every other row.
        if (null != helper && helper.adapterPosition == data.size - 1) {
            helper.setGone(R.id.line_bottom, true)
        } else {
            helper?.setGone(R.id.line_bottom, false)
        }
    }


    fun setSelectedCategoryId(categoryId: String) {
        selectedCategoryId = categoryId
        notifyDataSetChanged()
    }
}
