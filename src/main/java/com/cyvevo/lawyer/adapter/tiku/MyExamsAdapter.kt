/*
 * Binds the user's exam rows: schedule, rank, paper size, own score, department with issue time
 * and knowledge points. The displayType fixed at construction decides for every row whether the
 * start button, rank and score views are shown. resetStartExamTime edits one backing item and
 * rebinds just that row.
 */
package com.cyvevo.lawyer.adapter.tiku

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.UserExamList
import util.TextHelper
import util.AndroidUtils
import util.DateUtils2

class MyExamsAdapter(layoutResId: Int, val displayType: Int) :
    BaseQuickAdapter<UserExamList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: UserExamList?) {
        helper?.setText(R.id.tv_name, item?.name)

        helper?.setText(
            R.id.tv_time,
            "${DateUtils2.convertDateFormat(item?.beginTime, "yyyy-MM-dd")} ${
                DateUtils2.convertDateFormat(
                    item?.beginTime,
                    "HH:mm"
                )
            }-${DateUtils2.convertDateFormat(item?.endTime, "HH:mm")} "
        )
        // Without a rank a waiting message is shown. With one, markup renders the rank in red and
        // "/total" in dark grey, so rank 2 of 40 gives a red "2" followed by "/40".
        if (TextHelper.isEmpty(item?.rank)) {
            helper?.setText(R.id.tv_ranked, "等待所有人交卷后排名")
        } else {
            val tvRank: TextView? = helper?.getView(R.id.tv_ranked)
            tvRank?.text = AndroidUtils.fromHtml(
                "<font color=\"#FF0000\">${item?.rank}</font><font color=\"#222222\">/${item?.totalNum}</font>"
            )
        }

        helper?.setText(
            R.id.tv_paper,
            "${item?.totalScore}分（${item?.questionCount}道）"
        )
        helper?.setText(
            R.id.tv_grades,
            "${item?.userScore}分"
        )
        helper?.setText(
            R.id.tv_category,
            "${item?.questionDepartment}/${DateUtils2.convertDateFormat(item?.issuePaperTime, "yyyy-MM-dd HH:mm")}"
        )

        helper?.setText(
            R.id.tv_knowledgePoints,
            item?.relatedKnowledgePoints
        )
        // The same boolean goes to all three views, so they always switch together.
        if (displayType == 1) {
            helper?.setGone(R.id.btn_start, true)
            helper?.setGone(R.id.tv_ranked, true)
            helper?.setGone(R.id.tv_grades, true)
        } else {
            helper?.setGone(R.id.btn_start, false)
            helper?.setGone(R.id.tv_ranked, false)
            helper?.setGone(R.id.tv_grades, false)
        }
    }

    /**
     * Sets startExamTime to "0" on the first item whose id matches and refreshes only that row; if
     * nothing matches, nothing changes.
     */
    fun resetStartExamTime(id: Int) {
        for (i in this.mData.indices) {
            if (mData[i]?.id == id) {
                mData[i]?.startExamTime = "0"
                notifyItemChanged(i)
                break
            }
        }
    }
}
