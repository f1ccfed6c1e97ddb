/*
 * Lists operation-manual categories in the same numbered layout as the hot-issue list. The title
 * comes from questionCategoryDesc and the rank is the adapter position plus one. Colors change
 * after the third row, and the last row loses its bottom divider.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.OperationManualList

import util.ViewUtils

class CustomerOperationAdapter(layoutResId: Int) :
    BaseQuickAdapter<OperationManualList, BaseViewHolder>(layoutResId) {


    override fun convert(helper: BaseViewHolder?, item: OperationManualList?) {
        helper?.setText(R.id.title, item?.questionCategoryDesc)
        // Rank text is position + 1, so the first row reads 1.
        helper?.setText(R.id.question_code, (helper.adapterPosition + 1).toString())
        // Ranks 1 to 3 use color_45; later ranks use color_9.
        if (helper != null && helper.adapterPosition > 2) {
            helper?.setTextColor(R.id.question_code, ViewUtils.getColor(mContext, R.color.color_9))
        } else {
            helper?.setTextColor(R.id.question_code, ViewUtils.getColor(mContext, R.color.color_45))
        }
        // Only the last data index gets its divider set to GONE; every other row shows it.
        if (helper?.adapterPosition == this.data.size - 1) {
            helper?.setGone(R.id.view_line_bottom, false)
        } else {
            helper?.setGone(R.id.view_line_bottom, true)
        }
    }
}
