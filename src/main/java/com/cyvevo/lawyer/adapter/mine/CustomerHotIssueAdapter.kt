/*
 * Renders hot-issue questions as a numbered list. Each row shows its title and a 1-based rank
 * taken from its adapter position. The top three ranks use one color and the rest use another, and
 * the final row has no bottom divider.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.QuestionList

import util.ViewUtils

class CustomerHotIssueAdapter(layoutResId: Int) :
    BaseQuickAdapter<QuestionList, BaseViewHolder>(layoutResId) {


    override fun convert(helper: BaseViewHolder?, item: QuestionList?) {

        helper?.setText(R.id.title, item?.title)
        helper?.setText(R.id.question_code, (helper.adapterPosition + 1).toString())
        // Positions 0 to 2 (ranks 1 to 3) take color_45; position 3 onward (rank 4 and up) take
        // color_9.
        if (helper != null && helper.adapterPosition > 2) {
            helper?.setTextColor(R.id.question_code, ViewUtils.getColor(mContext, R.color.color_9))
        } else {
            helper?.setTextColor(R.id.question_code, ViewUtils.getColor(mContext, R.color.color_45))
        }
        // setGone with false makes the view GONE, so only the row at data.size - 1 drops its
        // divider, e.g. position 5 when there are 6 items.
        if (helper?.adapterPosition == this.data.size - 1) {
            helper?.setGone(R.id.view_line_bottom, false)
        } else {
            helper?.setGone(R.id.view_line_bottom, true)
        }
    }
}
