/*
 * Renders case progress messages: phase name, matter title, modified time, the phase again in
 * brackets as the step reached, and the lawyer's name. The title color shows read state. Three
 * child views are registered for clicks, and markMessageRead updates the read state of one row.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.MessageCase

import util.ViewUtils

class MessageCaseListAdapter(layoutResId: Int) :
    BaseQuickAdapter<MessageCase, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: MessageCase?) {
        helper?.setText(R.id.case_type, item?.agentLevelPhaseName)
        helper?.setText(R.id.case_name, item?.matterTitle)
        helper?.setText(R.id.time, "${item?.gmtModified}流程更新至")
        // The same agentLevelPhaseName fills both the case type and this bracketed step.
        helper?.setText(
            R.id.update_step, "【${item?.agentLevelPhaseName}】"
        )
        helper?.setText(R.id.tan_case_lawyer, "谈案律师：${item?.lawyerName}")
        // Clicks on these three child views go to the adapter's item-child click listener, which
        // the screen must set to act on them.
        helper?.addOnClickListener(R.id.check_update)
        helper?.addOnClickListener(R.id.check_case)
        helper?.addOnClickListener(R.id.ll)
        if (item?.readFlag == true) {
            helper?.setTextColor(R.id.case_name, ViewUtils.getColor(mContext, R.color.color_9))
        } else {
            helper?.setTextColor(R.id.case_name, ViewUtils.getColor(mContext, R.color.color_6))
        }
    }

    /**
     * Same first-match lookup as the court list: sets readFlag on the first row with a matching
     * messageId and rebinds only that row.
     */
    fun markMessageRead(messageId: Int?) {
        for (i in 0 until mData.size) {
            val mc = mData[i]
            if (mc?.messageId == messageId) {
                mData[i]?.readFlag = true
                notifyItemChanged(i)
                break
            }
        }
    }
}
