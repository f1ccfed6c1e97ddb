package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.ApprovalDutyList
import util.TextHelper

class ApprovedDutyAdapter(layoutResId: Int):
    BaseQuickAdapter<ApprovalDutyList, BaseViewHolder>(layoutResId) {

    /**
     * Binds approved duty requests: the audit time, user name, creation time and content. A status
     * icon and an optional audit-result block depend on auditStatus.
     */
    override fun convert(helper: BaseViewHolder?, item: ApprovalDutyList?) {
        helper?.setText(R.id.tv_time,"审批时间："+item?.auditTime)
        helper?.setText(R.id.tv_owerName,item?.userName)
        helper?.setText(R.id.tv_createTime,item?.createTime)
        helper?.setText(R.id.tv_content,item?.content)
        // Status 1 hides the result block and shows icon_znpc_ysp. Any other status, or a null
        // item, shows icon_znpc_wtg and shows the result block only when auditContent is
        // non-empty.
        if(item?.auditStatus == 1){
            helper?.setGone(R.id.layoutAuditResults,false)
            helper?.setImageResource(R.id.iv_audit_status,R.mipmap.icon_znpc_ysp)
        }else{
            helper?.setGone(R.id.layoutAuditResults,TextHelper.isNotEmpty(item?.auditContent))
            helper?.setText(R.id.tv_auditContent,item?.auditContent)
            helper?.setImageResource(R.id.iv_audit_status,R.mipmap.icon_znpc_wtg)
        }
    }

}
