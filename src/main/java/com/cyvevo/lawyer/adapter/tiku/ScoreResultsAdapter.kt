/*
 * Binds each QuestionResult row in a BaseQuickAdapter list. Each row shows its 1-based position
 * inside a red or green circle.
 */
package com.cyvevo.lawyer.adapter.tiku

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.QuestionResult

class ScoreResultsAdapter(layoutResId: Int) :
    BaseQuickAdapter<QuestionResult, BaseViewHolder>(layoutResId) {

    public override fun convert(helper: BaseViewHolder?, item: QuestionResult?) {
        helper?.setText(R.id.questionNumber, (helper.adapterPosition + 1).toString())
        // A result of 0 is shown in red, anything else in green
        if (item?.result == 0) {
            helper?.setBackgroundRes(R.id.questionNumber, R.drawable.tiku_circle_red)
        } else {
            helper?.setBackgroundRes(R.id.questionNumber, R.drawable.tiku_circle_green)
        }
    }

}
