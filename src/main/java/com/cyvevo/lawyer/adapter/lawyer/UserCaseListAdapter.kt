/*
 * Binds a user's case records into list rows. It fills in the title, proxy method, progress and
 * the two lawyer names, and shows or hides some views by case status and proxy method.
 */
package com.cyvevo.lawyer.adapter.lawyer

import util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.UserMatterList

/**
 * 用户案件列表
 */
class UserCaseListAdapter(layoutResId: Int) : BaseQuickAdapter<UserMatterList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: UserMatterList?) {
        // The status block shows only when caseStatus is "0". With a null item the comparison is
        // against null, which is not "0", so the block stays hidden.
        helper?.setGone(R.id.con_case_status,item?.caseStatus == "0")
        helper?.setText(R.id.tv_proxy_method_desc,item?.proxyMethodDesc)
        helper?.setText(R.id.tv_title,item?.title)
        // An empty or missing name falls back to the 暂未分配 text, and the lawyer field on the next
        // line follows the same rule.
        helper?.setText(R.id.tv_negotiate_lawyer,if (TextHelper.isNotEmpty(item?.negotiateLawyer)) item?.negotiateLawyer else "暂未分配")
        helper?.setText(R.id.tv_lawyer,if (TextHelper.isNotEmpty(item?.lawyer)) item?.lawyer else "暂未分配")
        helper?.setText(R.id.tv_case_progress,item?.caseProgress)
        // 代理方式为 agency_program_ard 时隐藏
        helper?.setGone(R.id.tv_proxy_amount,item?.proxyMethod != "agency_program_ard")
        helper?.setGone(R.id.tv_case_progress,item?.proxyMethod != "agency_program_ard")
    }
}
