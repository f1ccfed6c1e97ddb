/*
 * Binds each UserMessageInfo row of a message list to its item layout: the jump icon, the icon
 * image, time, title, body and a selection dot, plus an optional case-info block. The case-info
 * block's labels, values and which of its rows show are chosen by messageType (1, 4 or 5) and
 * messagePhaseCode. The selectedId field, set through setSelectedId, decides which single row
 * shows the dot. Clicks on the jump icon are reported through the library's child-click mechanism,
 * not handled here.
 */
package com.cyvevo.lawyer.adapter.main

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.UserMessageInfo
import util.ImageLoader
import util.TextHelper

/**
 * BaseQuickAdapter calls convert once per visible row, and row views are recycled, so each branch
 * sets the visibility of the views it uses rather than relying on the layout's defaults.
 */
class MessageInfoAdapter(layoutResId: Int) : BaseQuickAdapter<UserMessageInfo, BaseViewHolder>(layoutResId) {

    /**
     * Id of the message whose row shows message_desc_point; it is compared with UserMessageInfo.id
     * for every row, so 0 shows no dot unless some item has id 0.
     */
    @JvmField
    var selectedId: Int = 0

    /**
     * With BaseViewHolder.setGone(id, visible), true makes the view VISIBLE and false makes it
     * GONE. Keep that reading in mind in every branch below.
     */
    public override fun convert(helper: BaseViewHolder?, item: UserMessageInfo?) {
        // The jump icon is shown only for a non-null item whose hasJump is true; otherwise it is
        // removed from layout.
        if (item != null && item.hasJump) {
            helper?.setGone(R.id.iv_jump_to_case_flow, true)
        } else {
            helper?.setGone(R.id.iv_jump_to_case_flow, false)
        }
        // img_lvlong is the placeholder image used while the icon loads or when no icon is given.
        ImageLoader.loadImageWithPlaceholder(item?.icon,helper?.getView<ImageView>(R.id.iv_message_icon),R.mipmap.img_lvlong)
        helper?.setText(R.id.tv_message_time,item?.gmtCreated)
        helper?.setText(R.id.tv_message_desc,item?.messageTitle)
        helper?.setText(R.id.tv_message_content,item?.messageContent)
        // The dot is visible only on the row whose id equals selectedId, so at most the rows
        // sharing that id show it.
        helper?.setGone(R.id.message_desc_point, item != null && selectedId == item.id)
        // The case-info block is hidden when there is no messageInfo or the phase code is KTTX.
        // Otherwise it is shown here, and some branches below may hide it again.
        if (item?.messageInfo == null || item.messagePhaseCode == "KTTX") {
            helper?.setGone(R.id.layout_case_info,false)
        } else {
            helper?.setGone(R.id.layout_case_info,true)

            when (item.messageType) {
                // Type 4 has two layouts: phase LSJB shows only the rejection reason, and any
                // other phase shows the full participant list.
                4 ->{
                    //驳回情况下该条目只能展示原因
                    if (item.messagePhaseCode == "LSJB"){
                        helper?.setGone(R.id.tv_reject_reason_desc,false)
                        helper?.setGone(R.id.layout_reason,true)
                        helper?.setGone(R.id.tv_reason,true)
                        helper?.setText(R.id.tv_reason,item.messageInfo.reviewRejectReason)
                    } else {
                        // Non-LSJB layout: the team, fee and reject-reason rows are made visible,
                        // and the reason block is hidden.
                        helper?.setGone(R.id.tv_reject_reason_desc,true)
                        helper?.setGone(R.id.tv_reject_reason_title,true)
                        helper?.setGone(R.id.tv_reject_reason,true)
                        helper?.setGone(R.id.layout_reason,false)
                        helper?.setGone(R.id.tv_reason,false)
                        helper?.setGone(R.id.tv_case_handling_team_desc,true)
                        helper?.setGone(R.id.tv_case_handling_team,true)
                        helper?.setGone(R.id.tv_lawyer_files_fee_desc,true)
                        helper?.setGone(R.id.tv_lawyer_files_fee,true)
                        helper?.setText(R.id.tv_consignors_desc,"客户姓名  ")
                        // Names are joined with "、". For consignors named A and B the text is
                        // "A、B"; a null or empty list gives "" and the row shows "无".
                        val consignorText = item.messageInfo.consignors?.map { it.consignorName }
                                ?.joinToString("、") ?: ""
                        helper?.setText(R.id.tv_consignors,if (TextHelper.isNotEmpty(consignorText)) consignorText else "无")
                        helper?.setText(R.id.tv_main_negotiation_lawyers_desc,"主谈律师  ")
                        helper?.setText(R.id.tv_vice_negotiation_lawyers_desc,"陪谈律师  ")
                        helper?.setText(R.id.tv_case_handling_team_desc,"律师助理  ")
                        helper?.setText(R.id.tv_lawyer_files_fee_desc,"办案律师  ")
                        // Members are split by their position code: 3 feeds the main-negotiation
                        // row, 4 the accompanying row, and 1 the assistant row, which appends the
                        // law firm name in full-width parentheses.
                        val mainNegotiationsLawyerText = item.messageInfo.members?.filter { it.position == 3 }
                                ?.map {
                                    it.userName
                                }
                                ?.joinToString("、") ?: ""

                        val viceNegotiationsLawyerText = item.messageInfo.members?.filter { it.position == 4 }
                                ?.map {
                                    it.userName
                                }
                                ?.joinToString("、") ?: ""

                        val managementAssistantLawyerText = item.messageInfo.members?.filter { it.position == 1 }
                                ?.map {
                                    "${it.userName}（${it.lawFirmName}）"
                                }
                                ?.joinToString("、") ?: ""

                        // assignedLawyers fills the row labelled 办案律师 (tv_lawyer_files_fee), while
                        // frontLawyers fills tv_reject_reason.
                        val caseHandlingLawyerText = item.messageInfo.assignedLawyers?.map { it.userName }?.joinToString("、")
                                ?: ""

                        val lawyerFileFeeText = item.messageInfo.frontLawyers?.map { it.userName }?.joinToString("、") ?: ""

                        helper?.setText(R.id.tv_main_negotiation_lawyers,if (TextHelper.isNotEmpty(mainNegotiationsLawyerText))mainNegotiationsLawyerText else "无")

                        helper?.setText(R.id.tv_vice_negotiation_lawyers,if (TextHelper.isNotEmpty(viceNegotiationsLawyerText))viceNegotiationsLawyerText else "无")

                        helper?.setText(R.id.tv_case_handling_team,if (TextHelper.isNotEmpty(managementAssistantLawyerText))managementAssistantLawyerText else "无")

                        helper?.setText(R.id.tv_lawyer_files_fee,if (TextHelper.isNotEmpty(caseHandlingLawyerText))caseHandlingLawyerText else "无")

                        helper?.setText(R.id.tv_reject_reason,if (TextHelper.isNotEmpty(lawyerFileFeeText))lawyerFileFeeText else "无")
                    }

                }
                5 ->{
                    // These six phase codes share one layout. Fee and reason rows are hidden, and
                    // the team row is reused to show either an application reason or a rejection
                    // reason.
                    if (item.messagePhaseCode == "SHJA" || item.messagePhaseCode == "SHJAJJ" || item.messagePhaseCode == "SHJADJ" || item.messagePhaseCode == "SHJATG" || item.messagePhaseCode == "SHZZJJ" || item.messagePhaseCode =="SHZZ") {
                        helper?.setGone(R.id.tv_reject_reason_desc,true)
                        helper?.setGone(R.id.tv_case_handling_team_desc,true)
                        helper?.setGone(R.id.tv_case_handling_team,true)
                        // SHZZ always shows applyReason in the team row. The other five codes show
                        // reviewRejectReason there when it is non-empty, and hide the row
                        // otherwise.
                        if (item.messagePhaseCode == "SHZZ"){
                            helper?.setText(R.id.tv_case_handling_team_desc,"申请终止原因  ")
                            helper?.setText(R.id.tv_case_handling_team,item.messageInfo.applyReason)
                        } else {
                            if(TextHelper.isNotEmpty(item.messageInfo.reviewRejectReason)){
                                helper?.setText(R.id.tv_case_handling_team_desc,"拒绝原因  ")
                                helper?.setText(R.id.tv_case_handling_team,item.messageInfo.reviewRejectReason)
                            } else {
                                helper?.setGone(R.id.tv_case_handling_team_desc,false)
                                helper?.setGone(R.id.tv_case_handling_team,false)
                            }
                        }

                        helper?.setGone(R.id.tv_lawyer_files_fee_desc,false)
                        helper?.setGone(R.id.tv_lawyer_files_fee,false)
                        helper?.setGone(R.id.layout_reason,false)
                        helper?.setGone(R.id.tv_reason,false)
                        helper?.setGone(R.id.tv_reject_reason_title,false)
                        helper?.setGone(R.id.tv_reject_reason,false)
                        helper?.setText(R.id.tv_consignors_desc,"客户姓名  ")
                        helper?.setText(R.id.tv_main_negotiation_lawyers_desc,"办案律师  ")
                        helper?.setText(R.id.tv_vice_negotiation_lawyers_desc,"挂名律师  ")
                        // In this layout the main and accompanying rows are relabelled:
                        // assignedLawyers appear as 办案律师 and frontLawyers as 挂名律师.
                        val consignorText = item.messageInfo.consignors?.map { it.consignorName }
                                ?.joinToString("、") ?: ""
                        helper?.setText(R.id.tv_consignors,if (TextHelper.isNotEmpty(consignorText)) consignorText else "无")
                        val caseHandlingLawyerText = item.messageInfo.assignedLawyers?.map { it.userName }
                                ?.joinToString("、")?: ""
                        val lawyerFileFeeText = item.messageInfo.frontLawyers?.map { it.userName }
                                ?.joinToString("、") ?: ""
                        helper?.setText(R.id.tv_main_negotiation_lawyers,if (TextHelper.isNotEmpty(caseHandlingLawyerText))caseHandlingLawyerText else "无")
                        helper?.setText(R.id.tv_vice_negotiation_lawyers,if (TextHelper.isNotEmpty(lawyerFileFeeText))lawyerFileFeeText else "无")
                    } else {
                        // For other type-5 phases the row shows either the rejection reason block
                        // or nothing. With no reason, the whole case-info block shown above is
                        // hidden again.
                        helper?.setGone(R.id.tv_reject_reason_desc,false)
                        //被拒绝的时候展示
                        if (TextHelper.isNotEmpty(item.messageInfo.reviewRejectReason)){
                            helper?.setGone(R.id.layout_reason,true)
                            helper?.setGone(R.id.tv_reason,true)
                            helper?.setText(R.id.tv_reason,item.messageInfo.reviewRejectReason)
                        } else {
                            helper?.setGone(R.id.layout_case_info,false)
                        }
                    }

                }
                // Type 1 reads flat name fields from messageInfo instead of lists. The consignor
                // row is relabelled to show the invitation code, with "无" when that code is empty.
                1 ->{
                    helper?.setGone(R.id.tv_consignors_desc,true)
                    helper?.setGone(R.id.tv_consignors,true)
                    helper?.setGone(R.id.layout_reason,false)
                    helper?.setGone(R.id.tv_reason,false)
                    helper?.setGone(R.id.tv_reject_reason_title,false)
                    helper?.setGone(R.id.tv_reject_reason,false)
                    helper?.setGone(R.id.tv_case_handling_team_desc,true)
                    helper?.setGone(R.id.tv_case_handling_team,true)
                    helper?.setGone(R.id.tv_lawyer_files_fee_desc,true)
                    helper?.setGone(R.id.tv_lawyer_files_fee,true)
                    helper?.setText(R.id.tv_consignors_desc,"到所编号  ")
                    helper?.setText(R.id.tv_main_negotiation_lawyers_desc,"主谈律师  ")
                    helper?.setText(R.id.tv_vice_negotiation_lawyers_desc,"陪谈律师  ")
                    helper?.setText(R.id.tv_case_handling_team_desc,"谈案人  ")
                    helper?.setText(R.id.tv_lawyer_files_fee_desc,"律师助理  ")
                    helper?.setText(R.id.tv_consignors,if (TextHelper.isNotEmpty(item.messageInfo.invitationCode)) item.messageInfo.invitationCode else "无")
                    // 只拼接非空的名字
                    val leadLawyerText = listOfNotNull(
                            item.messageInfo.leadLawyerName1.takeIf { TextHelper.isNotEmpty(it) },
                            item.messageInfo.leadLawyerName2.takeIf { TextHelper.isNotEmpty(it) }
                    ).joinToString("、")
                    helper?.setText(R.id.tv_main_negotiation_lawyers,if (leadLawyerText.isEmpty()) "无" else leadLawyerText)
                    val jointLawyerText = listOfNotNull(
                            item.messageInfo.jointLawyerName1.takeIf { TextHelper.isNotEmpty(it) },
                            item.messageInfo.jointLawyerName2.takeIf { TextHelper.isNotEmpty(it) }
                    ).joinToString("、")
                    helper?.setText(R.id.tv_vice_negotiation_lawyers,if (jointLawyerText.isEmpty()) "无" else jointLawyerText)
                    val jointLawyerAssistantText = listOfNotNull(
                            item.messageInfo.jointLawyerAssistantName.takeIf { TextHelper.isNotEmpty(it) },
                            item.messageInfo.jointLawyerAssistantName2.takeIf { TextHelper.isNotEmpty(it) }
                    ).joinToString("、")
                    helper?.setText(R.id.tv_case_handling_team,if (jointLawyerAssistantText.isEmpty()) "无" else jointLawyerAssistantText)
                    // This value is set directly, with no "无" fallback, so an empty
                    // leadLawyerAssistantName leaves the row blank.
                    helper?.setText(R.id.tv_lawyer_files_fee,item.messageInfo.leadLawyerAssistantName)
                }
                else ->{

                }

            }
        }
        // Registers the jump icon for BaseQuickAdapter's item-child click callback, so the
        // listener set on the adapter receives taps on it. This runs for every row, whether or not
        // the icon is visible.
        helper?.addOnClickListener(R.id.iv_jump_to_case_flow)
    }


    /**
     * Only stores the id; the caller has to refresh the adapter (for example with
     * notifyDataSetChanged) for rows already bound to redraw their dots.
     */
    fun setSelectedId(id: Int) {
        selectedId = id
    }
}
