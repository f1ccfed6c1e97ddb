/*
 * Binds one row per person in an exam result list with avatar, name, department, score and rank.
 */
package com.cyvevo.lawyer.adapter.tiku

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DeptExamResult
import util.TextHelper

class ExamSubmittedAdapter(layoutResId: Int) :
    BaseQuickAdapter<DeptExamResult, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: DeptExamResult?) {
        // Avatar follows sex: 1 gives the boy icon, 0 the girl icon, and anything else the
        // not-submitted icon.
        when (item?.sex) {
            1 -> helper?.setImageResource(R.id.iv_head, R.mipmap.icon_boy)
            0 -> helper?.setImageResource(R.id.iv_head, R.mipmap.icon_girl)
            else -> helper?.setImageResource(R.id.iv_head, R.mipmap.icon_no_submitted)
        }
        helper?.setText(R.id.tv_name, item?.userName)
        helper?.setText(R.id.tv_depName, item?.deptName)

        helper?.setText(R.id.tv_score, "${item?.score}分")
        // An empty rank shows a waiting-for-others message; otherwise the row shows rank over
        // totalNum, so rank 3 of 25 reads "3/25".
        if (TextHelper.isEmpty(item?.rank)) {
            helper?.setText(R.id.tv_ranked, "等待其他人交卷后排名")
        } else {
            helper?.setText(R.id.tv_ranked, "${item?.rank}/${item?.totalNum}")
        }
    }
}
