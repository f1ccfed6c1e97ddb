/*
 * Binds each reported-case row, choosing which action buttons and status badge appear from the
 * reviewStatus given at construction and from the item's audit, matter and assignment fields.
 * convert first sets the views for the current mode, then fills the fields both modes share. It
 * registers tv_ope1 and tv_ope2 as child click targets, so the owner's item child listener
 * receives taps. clearAssignment edits the backing item in place and rebinds only that row, which
 * hides tv_ope2 when reviewStatus is not 1.
 */
package com.cyvevo.lawyer.adapter.anyuan

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportedList
import util.TextHelper
import util.ViewUtils

/**
 * 案件上报列表
 */
class CaseReportedAdapter(layoutResId: Int, private val reviewStatus :Int) : BaseQuickAdapter<CaseReportedList,BaseViewHolder>(layoutResId) {
    /**
     * Each visibility is set on both sides of every condition because holders are recycled; in
     * BaseViewHolder, setGone(id, true) makes a view VISIBLE and false makes it GONE.
     */
    override fun convert(helper: BaseViewHolder?, item: CaseReportedList?) {
        if (reviewStatus==1){
            helper?.run {
                setText(R.id.tv_ope1,"提交财务")
                setGone(R.id.tv_ope2,false)
                if (item?.auditResult== "1"){
                    setGone(R.id.iv_status,true)
                    setImageResource(R.id.iv_status,R.mipmap.ic_case_pass_bg)
                }else{
                    setGone(R.id.iv_status,false)
                }
                if (item?.matterStatus=="0"||item?.matterStatus == "7"){
                    setGone(R.id.tv_ope1, false)

                }else{
                    setGone(R.id.tv_ope1, true)

                }

            }
        }else {

            helper?.run {

                if (item?.auditStatus=="1"){
                    if (item?.auditResult=="0"){
                        setGone(R.id.iv_status,true)
                        setImageResource(R.id.iv_status,R.mipmap.ic_case_not_pass_bg)
                    }else{
                        setGone(R.id.iv_status,false)
                    }

                }else{
                    setGone(R.id.iv_status,true)
                    setImageResource(R.id.iv_status,R.mipmap.ic_case_in_te_reviewed_bg)

                }

                // Example: auditStatus "1", auditResult "0" and matterStatus "3" show tv_ope1 with
                // its edit-amount text, while matterStatus "7" hides it.
                if (item?.auditStatus=="1"&&item.auditResult=="0"&& item?.matterStatus!="0"&&item?.matterStatus != "7"){
                    setGone(R.id.tv_ope1,true)
                    setText(R.id.tv_ope1,"修改金额")
                }else{
                    setGone(R.id.tv_ope1,false)
                }


                // 立案分配或任务分配时显示 tv_ope2
                if(item?.assignmentMethod == 1 || item?.preAssignmentMethod == 1) {
                    setGone(R.id.tv_ope2, true)
                    // tv_ope1 未显示时使用右侧样式
                    if(getView<TextView>(R.id.tv_ope1) == null || getView<TextView>(R.id.tv_ope1)!!.visibility != View.VISIBLE) {
                        setBackgroundRes(R.id.tv_ope2,R.drawable.shape_case_list_ope_right)
                        setTextColor(R.id.tv_ope2, ViewUtils.getColor(mContext, com.just.agentweb.R.color.white))
                    } else {
                        setBackgroundRes(R.id.tv_ope2,R.drawable.shape_case_list_ope_left)
                        setTextColor(R.id.tv_ope2, ViewUtils.getColor(mContext, R.color.case_list_2E7cda))
                    }
                }else {
                    setGone(R.id.tv_ope2, false)
                }
            }

        }

        helper?.setText(R.id.tv_case_num,"案件编号："+item?.caseCode)
        helper?.setText(R.id.tv_anyuan_code,if(TextHelper.isNotEmpty(item?.invitationCode)) item?.invitationCode else "- -")
        val trim=   item?.consignors?.joinToString(separator = "、",transform = ConsignorNameFunction)
        helper?.setText(R.id.tv_consignor_name,trim)
        helper?.setText(R.id.tv_case_type_name,if (TextHelper.isNotEmpty(item?.caseType))item?.caseType else "无")
        helper?.addOnClickListener(R.id.tv_ope1)
        helper?.addOnClickListener(R.id.tv_ope2)

    }

    /**
     * Finds the first item whose id is non-null and equal, clears both assignment fields so the
     * next bind hides tv_ope2, and refreshes only that position; an unknown id changes nothing.
     */
    fun clearAssignment(id: Int) {
        for(i in 0 until data.size) {
            if(data[i]?.id != null && data[i]!!.id!! == id) {
                data[i]!!.assignmentMethod = null
                data[i]!!.preAssignmentMethod = null
                notifyItemChanged(i)
                return

            }
        }
    }

}
