/*
 * Binds one exam summary row from a UserExamList: name, a schedule line, submitted-versus-total
 * count, paper score and question count, department with issue time, and related knowledge points.
 */
package com.cyvevo.lawyer.adapter.tiku

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.UserExamList
import util.DateUtils2

class DeptExamResultsAdapter(layoutResId: Int) :
    BaseQuickAdapter<UserExamList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: UserExamList?) {
        helper?.setText(R.id.tv_name, item?.name)

        // Date and start time both come from beginTime and only the end time comes from endTime,
        // giving "yyyy-MM-dd HH:mm-HH:mm " with a trailing space.
        helper?.setText(
            R.id.tv_time,
            "${DateUtils2.convertDateFormat(item?.beginTime, "yyyy-MM-dd")} ${
                DateUtils2.convertDateFormat(
                    item?.beginTime,
                    "HH:mm"
                )
            }-${DateUtils2.convertDateFormat(item?.endTime, "HH:mm")} "
        )
        // Shown as submitNum/totalNum, so 12 of 30 reads "12/30".
        helper?.setText(
            R.id.tv_person,
            "${item?.submitNum}/${item?.totalNum}"
        )

        helper?.setText(
            R.id.tv_paper,
            "${item?.totalScore}分（${item?.questionCount}道）"
        )

        helper?.setText(
            R.id.tv_category,
            "${item?.questionDepartment}/${DateUtils2.convertDateFormat(item?.issuePaperTime, "yyyy-MM-dd HH:mm")}"
        )

        helper?.setText(
            R.id.tv_knowledgePoints,
            item?.relatedKnowledgePoints
        )
    }
}
