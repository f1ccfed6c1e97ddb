/*
 * Binds one row per person in an exam result list, showing an avatar, user name and department
 * name.
 */
package com.cyvevo.lawyer.adapter.tiku

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DeptExamResult

class ExamNotSubmittedAdapter(layoutResId: Int) :
    BaseQuickAdapter<DeptExamResult, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: DeptExamResult?) {
        // Sex 1 picks the boy icon and 0 the girl icon; any other value, or a null item, falls to
        // the not-submitted icon.
        when (item?.sex) {
            1 -> helper?.setImageResource(R.id.iv_head, R.mipmap.icon_boy)
            0 -> helper?.setImageResource(R.id.iv_head, R.mipmap.icon_girl)
            else -> helper?.setImageResource(R.id.iv_head, R.mipmap.icon_no_submitted)
        }
        helper?.setText(R.id.tv_name, item?.userName)
        helper?.setText(R.id.tv_depName, item?.deptName)
    }
}
