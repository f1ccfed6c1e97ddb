/*
 * Draws one numbered answer-card cell per LawyerQuestion, with the number counted from 1 by
 * adapter position. The cell is grey when recordingAnswers does not count as answered and uses the
 * primary colour otherwise; the check image is hidden on every bind.
 */
package com.cyvevo.lawyer.adapter.tiku

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerQuestion
import util.ViewUtils

class SubmitAnswerCardAdapter(layoutResId: Int) :
    BaseQuickAdapter<LawyerQuestion, BaseViewHolder>(layoutResId) {

    public override fun convert(helper: BaseViewHolder?, item: LawyerQuestion?) {
        helper?.setText(R.id.questionNumber, (helper.adapterPosition + 1).toString())
        helper?.setVisible(R.id.checkImageView, false)
        val recordingAnswers = item?.recordingAnswers
        // A null item, or a null or empty answer list, leaves the cell grey.
        if (recordingAnswers == null || recordingAnswers.isEmpty()) {
            helper?.setTextColor(
                R.id.questionNumber,
                ViewUtils.getColor(mContext, R.color.secondaryTextColor)
            )
            helper?.setBackgroundRes(R.id.questionNumber, R.drawable.tiku_circle_secondary)
        } else {
            // A type "1" question only counts as answered with more than one option chosen
            if (item?.type == "1" && (item.recordingAnswers?.size
                    ?: 0) <= 1
            ) {
                // Example: a type "1" question with ["A"] stays grey, while ["A","C"] turns
                // primary.
                helper?.setTextColor(
                    R.id.questionNumber,
                    ViewUtils.getColor(mContext, R.color.secondaryTextColor)
                )
                helper?.setBackgroundRes(R.id.questionNumber, R.drawable.tiku_circle_secondary)
            } else {
                // Any type other than "1" counts as answered with one or more labels.
                helper?.setTextColor(
                    R.id.questionNumber,
                    ViewUtils.getColor(mContext, R.color.white)
                )
                helper?.setBackgroundRes(R.id.questionNumber, R.drawable.tiku_circle_primary)
            }
        }
    }

}
