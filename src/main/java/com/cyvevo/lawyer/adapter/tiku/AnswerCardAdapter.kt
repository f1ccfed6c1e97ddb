/*
 * Binds one numbered answer-card cell per question, choosing its number color and background from
 * answerResult and the shared showAnswer flag.
 */
package com.cyvevo.lawyer.adapter.tiku

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerQuestion
import com.just.agentweb.R as AgentWebR
import util.ViewUtils

class AnswerCardAdapter(layoutResId: Int) :
    BaseQuickAdapter<LawyerQuestion, BaseViewHolder>(layoutResId) {
    var showAnswer: Boolean = false

    override fun convert(helper: BaseViewHolder?, item: LawyerQuestion?) {
        // Numbers are 1-based from the holder's position, so position 4 shows "5".
        helper?.setText(R.id.tv_number, (helper.adapterPosition + 1).toString())
        // A null collectionFlag counts as false, which hides the marker.
        helper?.setVisible(R.id.iv_collection, item?.collectionFlag?:false )
        // Result 0 always gets the wrong style. Result 1 and any other value, null included, show
        // the correct background only when showAnswer is true, and otherwise differ only in which
        // unanswered drawable they use.
        if (item?.answerResult == 0) {//错误
            helper?.setTextColor(R.id.tv_number, ViewUtils.getColor(mContext, R.color.color_F2333A))
            helper?.setBackgroundRes(R.id.tv_number, R.drawable.icon_answer_wrong)
        } else if (item?.answerResult == 1) {//正确
            helper?.setTextColor(R.id.tv_number, ViewUtils.getColor(mContext, AgentWebR.color.white))
            if (showAnswer) {
                helper?.setBackgroundRes(R.id.tv_number, R.drawable.icon_answer_correct)
            } else {
                helper?.setBackgroundRes(R.id.tv_number, R.drawable.icon_answer_none2)
            }
        } else {
            helper?.setTextColor(R.id.tv_number, ViewUtils.getColor(mContext, AgentWebR.color.white))
            if (showAnswer) {
                helper?.setBackgroundRes(R.id.tv_number, R.drawable.icon_answer_correct)
            } else {
                helper?.setBackgroundRes(R.id.tv_number, R.drawable.icon_answer_none)
            }
        }
    }
}
