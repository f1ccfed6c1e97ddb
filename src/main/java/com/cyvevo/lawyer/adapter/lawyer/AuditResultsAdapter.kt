/*
 * Lists case closing reviews. Each row shows the case name, proxy method, lawyers and progress,
 * with dash or placeholder text standing in for empty values. reviewStatus picks between an action
 * button and a status icon. Clicks on tv_operation go to the adapter's child-click listener.
 * removeItemById lets callers drop a finished case and refresh the rows after it.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseAuditResultsList
import util.TextHelper

class AuditResultsAdapter(layoutResId: Int): BaseQuickAdapter<CaseAuditResultsList, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: CaseAuditResultsList?) {
        // Status 1 hides the icon and offers the review action. Every other case, including a null
        // item, shows the icon and a view-progress button. reviewResult 0 selects icon_shz, and
        // any other result selects icon_shtg.
        if(item!=null && item.reviewStatus == 1){
            helper?.setGone(R.id.iv_review_status,false)
            helper?.setText(R.id.tv_operation,"审核结案")
        }else{
            helper?.setGone(R.id.iv_review_status,true)
            if(item!=null && item.reviewResult == 0){
                helper?.setImageResource(R.id.iv_review_status,R.mipmap.icon_shz)
            }else {
                helper?.setImageResource(R.id.iv_review_status, R.mipmap.icon_shtg)
            }
            helper?.setText(R.id.tv_operation,"查看进程")
        }
        helper?.setText(R.id.tv_proxyMethodDesc,item?.proxyMethodDesc)
        helper?.setText(R.id.tv_title,item?.lawCaseName)
        helper?.setText(R.id.tv_frontLawyerName,if(TextHelper.isNotEmpty(item?.frontLawyerName))item?.frontLawyerName else "无")
        helper?.setText(R.id.tv_lawyerName,if(TextHelper.isNotEmpty(item?.lawyerName))item?.lawyerName else "暂未分配")
        helper?.setText(R.id.tv_caseLawyer,if(TextHelper.isNotEmpty(item?.caseLawyerName))item?.caseLawyerName else "暂未分配")
        helper?.setText(R.id.tv_caseProgress,if(TextHelper.isNotEmpty(item?.caseProgress))item?.caseProgress else "--")
        // Registering the child id is what routes taps on the button to OnItemChildClickListener.
        helper?.addOnClickListener(R.id.tv_operation)
    }

    /**
     * Removes the first row whose id matches, using a linear scan. It returns false when data is
     * null or nothing matches. The range refresh rebinds the shifted rows. For example, removing
     * index 1 from 5 items leaves 4 and refreshes 3 rows starting at index 1.
     */
    fun removeItemById(id: Int): Boolean {
        val list = data ?: return false
        var index = -1
        for (i in list.indices) {
            val item = list[i]
            if (item != null && item.id == id) {
                index = i
                break
            }
        }
        if (index >= 0) {
            list.removeAt(index)
            notifyItemRemoved(index)
            notifyItemRangeChanged(index, list.size - index)
            return true
        }
        return false
    }
}
