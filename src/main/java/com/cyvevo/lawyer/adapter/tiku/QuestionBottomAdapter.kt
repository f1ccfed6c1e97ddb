/*
 * Binds a question-type tile, mapping the string type to a label and icon and appending the pool
 * count.
 */
package com.cyvevo.lawyer.adapter.tiku

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.SpecializedExercisesChildList

class QuestionBottomAdapter(layoutResId: Int) :
    BaseQuickAdapter<SpecializedExercisesChildList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: SpecializedExercisesChildList?) {
        // Type "-1" means all questions, "0" single choice, "1" multiple choice and "2"
        // true-or-false; any other type, or a null item, sets neither label nor icon.
        if (item?.type == "-1") {
            helper?.setText(R.id.tv_subClass_name, "全部")
            helper?.setImageResource(R.id.iv_top, R.mipmap.icon_question_all)
        } else if (item?.type == "0") {
            helper?.setText(R.id.tv_subClass_name, "单选题")
            helper?.setImageResource(R.id.iv_top, R.mipmap.icon_radio_selection)
        } else if (item?.type == "1") {
            helper?.setText(R.id.tv_subClass_name, "多选题")
            helper?.setImageResource(R.id.iv_top, R.mipmap.icon_multiple_choice_questions)
        } else if (item?.type == "2") {
            helper?.setText(R.id.tv_subClass_name, "判断题")
            helper?.setImageResource(R.id.iv_top, R.mipmap.icon_true_or_false_questions)
        }

        // The count is wrapped in full-width parentheses, so 15 shows "（15道）".
        helper?.setText(R.id.tv_questionPoolCount, "（${item?.questionPoolCount}道）")
    }

}
