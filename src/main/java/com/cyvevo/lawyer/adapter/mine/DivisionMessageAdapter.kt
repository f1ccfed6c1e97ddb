/*
 * Renders division messages and builds three staff lines from paired id and name fields: lead
 * lawyers, lead-lawyer assistants and case lawyers. Whether a person is present is judged by
 * TextHelper.isNotEmpty on the id. The literal "无" is shown when no name results. Phase name,
 * time, customer name and message text are copied as is.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DivisionMessage

import util.TextHelper

class DivisionMessageAdapter(layoutResId: Int) :
    BaseQuickAdapter<DivisionMessage, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: DivisionMessage?) {
        helper?.setText(R.id.title, item?.invitationPushPhaseName)
        helper?.setText(R.id.time, item?.gmtModified)
        helper?.setText(R.id.customer_name, item?.customerName)
        // When both lead ids are present, the two names are joined with "、", e.g. "A、B". Otherwise
        // only the first name is shown, or "无" when it is empty, even if just the second id is
        // set.
        if (TextHelper.isNotEmpty(item?.leadLawyerId1) && TextHelper.isNotEmpty(item?.leadLawyerId2)) {
            helper?.setText(
                R.id.lead_name,
                item?.leadLawyerName1 + "、" + item?.leadLawyerName2
            )
        } else {
            val leadName = if (TextHelper.isNotEmpty(item?.leadLawyerName1)) {
                item?.leadLawyerName1
            } else {
                "无"
            }
            helper?.setText(R.id.lead_name, leadName)
        }

        if (
            TextHelper.isNotEmpty(item?.leadLawyerAssistantId1)
            &&
            TextHelper.isNotEmpty(item?.leadLawyerAssistantId2)
        ) {
            // Assistant pairs follow the same rule as lead lawyers; here a null second name
            // becomes an empty string.
            helper?.setText(
                R.id.zhuli_name,
                item?.leadLawyerAssistantName1 + "、" + (item?.leadLawyerAssistantName2 ?: "")
            )
        } else {
            val zhuliName = if (TextHelper.isNotEmpty(item?.leadLawyerAssistantName1)) {
                item?.leadLawyerAssistantName1
            } else {
                "无"
            }
            helper?.setText(R.id.zhuli_name, zhuliName)
        }

        // Starts from the first case-lawyer name. It then appends "、" and a name for each
        // non-empty id among caseLawyerId2, partnerLawyerId1 and partnerLawyerId2, in that order.
        // E.g. name1 "A", caseLawyerId2 set with "B" and partnerLawyerId2 set with "C" gives
        // "A、B、C".
        var caseLawyerNames = item?.caseLawyerName1 ?: ""
        if (TextHelper.isNotEmpty(item?.caseLawyerId2)) {
            caseLawyerNames = caseLawyerNames + "、" + item?.caseLawyerName2
        }
        if (TextHelper.isNotEmpty(item?.partnerLawyerId1)) {
            caseLawyerNames = caseLawyerNames + "、" + item?.partnerLawyerName1
        }
        if (TextHelper.isNotEmpty(item?.partnerLawyerId2)) {
            caseLawyerNames = caseLawyerNames + "、" + item?.partnerLawyerName2
        }
        val caseLawyerNames1: String
        // Falls back to "无" only when nothing was gathered at all.
        if (TextHelper.isNotEmpty(caseLawyerNames)) {
            caseLawyerNames1 = caseLawyerNames
        } else {
            caseLawyerNames1 = "无"
        }
        helper?.setText(R.id.case_lawyer_name, caseLawyerNames1)
        helper?.setText(R.id.content, item?.messageContent)
    }
}
