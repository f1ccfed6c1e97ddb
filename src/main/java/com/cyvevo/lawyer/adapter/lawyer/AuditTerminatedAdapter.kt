package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseAuditResultsList
import util.AndroidUtils
import util.TextHelper

/**
 * Lists requests to terminate cases. The layout matches AuditResultsAdapter, and it adds the
 * reason for the request as two-colored HTML text. Progress views are hidden for one proxy method.
 * reviewStatus picks between the termination-review button and a status icon, and taps on
 * tv_operation reach the child-click listener. removeItemById removes a handled request by id and
 * refreshes the rows that shift.
 */
class AuditTerminatedAdapter(layoutResId: Int) :
    BaseQuickAdapter<CaseAuditResultsList, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: CaseAuditResultsList?) {
        // Status 1 offers the termination review and hides the icon. Otherwise the icon shows,
        // icon_shz for reviewResult 0 and icon_shtg for any other value, and the button switches
        // to viewing progress.
        if (item != null && item.reviewStatus == 1) {
            helper?.setGone(R.id.iv_review_status, false)
            helper?.setText(R.id.tv_operation, "审核终止案件")
        } else {
            helper?.setGone(R.id.iv_review_status, true)
            if (item != null && item.reviewResult == 0) {
                helper?.setImageResource(R.id.iv_review_status, R.mipmap.icon_shz)
            } else {
                helper?.setImageResource(R.id.iv_review_status, R.mipmap.icon_shtg)
            }
            helper?.setText(R.id.tv_operation, "查看进程")
        }
        // fromHtml applies the inline font colors, so the label is gray and the reason is dark
        // within one TextView.
        helper?.setText(
            R.id.tv_applyReason, AndroidUtils.fromHtml(
                "<font color=\"#999999\">申请终止案件原因  </font><font color=\"#222222\">${item?.applyReason}</font>"
            )
        )
        helper?.setText(R.id.tv_proxyMethodDesc, item?.proxyMethodDesc)
        helper?.setText(R.id.tv_title, item?.lawCaseName)
        helper?.setText(
            R.id.tv_frontLawyerName,
            if (TextHelper.isNotEmpty(item?.frontLawyerName)) item?.frontLawyerName else "无"
        )
        helper?.setText(
            R.id.tv_lawyerName,
            if (TextHelper.isNotEmpty(item?.lawyerName)) item?.lawyerName else "暂未分配"
        )
        helper?.setText(
            R.id.tv_caseLawyer,
            if (TextHelper.isNotEmpty(item?.caseLawyerName)) item?.caseLawyerName else "暂未分配"
        )
        // Progress is hidden only when proxyMethod equals "agency_program_ard". A null item gives
        // a null method, which differs from that string, so progress stays shown.
        helper?.setGone(
            R.id.layout_case_pregress,
            item?.proxyMethod != "agency_program_ard"
        )
        helper?.setGone(R.id.tv_caseProgress, item?.proxyMethod != "agency_program_ard")
        helper?.setText(
            R.id.tv_caseProgress,
            if (TextHelper.isNotEmpty(item?.caseProgress)) item?.caseProgress else "--"
        )

        helper?.addOnClickListener(R.id.tv_operation)
    }

    /**
     * Same scan as in AuditResultsAdapter: it finds the first matching id and returns false if
     * data is null or there is no match. After removal it notifies for the removed row and for the
     * list.size - index rows that moved up.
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
