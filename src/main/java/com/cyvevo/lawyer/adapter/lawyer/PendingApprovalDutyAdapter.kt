/*
 * Binds a pending duty approval row with its apply time, user and content, and registers four
 * child views so their taps reach the adapter's child-click listener. removeById drops the first
 * row with a given id once it has been handled.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.ApprovalDutyList

class PendingApprovalDutyAdapter(layoutResId: Int) :
    BaseQuickAdapter<ApprovalDutyList?, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: ApprovalDutyList?) {
        helper?.setText(R.id.tv_apply_time, "申请时间：${item?.createTime}")
        helper?.setText(R.id.tv_user_name, item?.userName)
        helper?.setText(R.id.tv_content, item?.content)
        helper?.addOnClickListener(R.id.card_view)
        helper?.addOnClickListener(R.id.tv_onCall)
        helper?.addOnClickListener(R.id.passed_button)
        helper?.addOnClickListener(R.id.reject_button)
    }
    fun removeById(id: Int) {
        data.forEachIndexed { index, item ->
            if (item?.id == id) {
                data.removeAt(index)
                notifyItemRemoved(index)
                // Returning out of removeById stops the loop right after the removal, so the list
                // is not iterated further once it has changed.
                return
            }
        }
    }
}
