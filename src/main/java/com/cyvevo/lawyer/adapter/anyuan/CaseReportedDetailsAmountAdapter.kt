/*
 * Binds one fee-detail log per row, titled by its one-based position. The status string picks one
 * of three audit presentations: "1" shows an in-review label, "2" shows the rejection reason,
 * rejection time and the ope row, and "0" shows the pass time. Each of these sets its own label
 * background, text color and badge image; any other status only hides the remark row. The rest of
 * convert fills the attachment count, times, amount, pay and amount types and performer names, and
 * registers performance and tvUploadContract for child clicks.
 */
package com.cyvevo.lawyer.adapter.anyuan

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean
import util.TextHelper
import app.session.UserSession
import util.ViewUtils

class CaseReportedDetailsAmountAdapter(layoutResId: Int) : BaseQuickAdapter<CaseReportBean.AmountLog, BaseViewHolder>(layoutResId){
    override fun convert(helper: BaseViewHolder?, item: CaseReportBean.AmountLog?) {
        // layoutPosition is zero-based, so the first row reads 收费明细1.
        helper?.setText(R.id.tv_title,"收费明细"+(helper.layoutPosition+1))
        if (TextHelper.isNotEmpty(item?.createUserName)){
            helper?.setGone(R.id.ll_creater,true)
            helper?.setText(R.id.tv_creater,item?.createUserName?:"")
        }else{
            helper?.setGone(R.id.ll_creater,false)
        }
        if (item?.status=="1"){//审核中
            helper?.setGone(R.id.ll_remark,true)
            helper?.setGone(R.id.ll_ope,false)
            helper?.setText(R.id.tv_audit_time,"审核中")
            helper?.getView<TextView>(R.id.tv_audit_time)?.setBackgroundResource(R.drawable.inreview_bg)
            helper?.setTextColor(R.id.tv_audit_time,ViewUtils.getColor(mContext, R.color.case_in_reviewed_E5700B))
            helper?.setImageResource(R.id.iv_case_bg,R.mipmap.ic_case_in_te_reviewed_bg)
        }else if (item?.status=="2"){//审核拒绝
            helper?.setGone(R.id.ll_remark,true)
            // ll_ope is shown only in the rejected state; the other two states hide it.
            helper?.setGone(R.id.ll_ope,true)
            helper?.setText(R.id.tv_cause_rejected,item?.rejectionReason?:"")
            helper?.setText(R.id.tv_audit_time,"审核拒绝时间："+item?.auditTime)
            helper?.getView<TextView>(R.id.tv_audit_time)?.setBackgroundResource(R.drawable.shape_e1_bg)
            helper?.setTextColor(R.id.tv_audit_time,ViewUtils.getColor(mContext, R.color.case_list_2E7cda))
            helper?.setImageResource(R.id.iv_case_bg,R.mipmap.ic_amount_not_pass_bg)
        }else if (item?.status=="0"){//审核通过
            helper?.setGone(R.id.ll_remark,true)
            helper?.setGone(R.id.ll_ope,false)
            helper?.setText(R.id.tv_audit_time,"审核通过时间："+item.auditTime)
            helper?.getView<TextView>(R.id.tv_audit_time)?.setBackgroundResource(R.drawable.shape_fc_bg)
            helper?.setTextColor(R.id.tv_audit_time,ViewUtils.getColor(mContext, R.color.case_pass_039700))

            helper?.setImageResource(R.id.iv_case_bg,R.mipmap.ic_amount_pass_bg)
        }else{
            helper?.setGone(R.id.ll_remark,false)
        }
        helper?.setText(R.id.tv_title,"收费明细"+(helper.layoutPosition+1))
        var number:Int=0
        // A null attachment list counts as 0.
        if (item?.attachmentUrls!=null) number=item.attachmentUrls!!.size
        helper?.setText(R.id.tv_attachment_num,number.toString())
        helper?.setText(R.id.tv_submitTime,if(TextHelper.isNotEmpty(item?.submitTime)) item?.submitTime else "--")
        helper?.setText(R.id.tv_receiptTime,item?.paymentTime)
        helper?.setText(R.id.tv_income_amount,""+item?.incomeAmount+" 元")
        helper?.setText(R.id.tv_payType,item?.payTypeName?:"")
        helper?.setText(R.id.tv_amount_type,item?.amountTypeName?:"")
        // Performer names are joined with "、" through PerformanceNameFunction, so entries A and B
        // show A、B; a null list leaves tv_performance untouched.
        if (item?.performanceList!=null){
            val performanceName= item.performanceList?.joinToString(separator = "、",transform = PerformanceNameFunction)
            helper?.setText(R.id.tv_performance,performanceName)
        }
        // For role 4 the compound drawables on tv_performance are removed; other roles keep
        // whatever the layout defines.
        if (UserSession.currentUser().role==4){
            helper?.getView<TextView>(R.id.tv_performance)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);//表示不显示图片

        }


        helper?.addOnClickListener(R.id.performance)
        helper?.addOnClickListener(R.id.tvUploadContract)
    }

}
