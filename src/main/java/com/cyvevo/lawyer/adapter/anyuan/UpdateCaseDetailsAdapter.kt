/*
 * Binds one row of a list of customer invitations: a code, name, category, status and a labelled
 * arrival time, then a set of action buttons. Which buttons show, and their colors and text,
 * depend on the item's type and, for type "2", on matterCloseStatus, matterStatus and
 * acceptedStatus. Clicks on the row and on its four buttons are sent to the adapter's child-click
 * listener, so the screen that owns the adapter handles them.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AllCustomerInvitationList
import util.ViewUtils
import util.DateUtils2
import util.TextHelper

/**
 * The row layout is passed in by the caller, so it must contain every view id used in convert.
 */
class UpdateCaseDetailsAdapter(layoutResId: Int) :
    BaseQuickAdapter<AllCustomerInvitationList, BaseViewHolder>(layoutResId) {

    /**
     * Both arguments are nullable, so each call uses the safe-call operator; a null helper binds
     * nothing, and a null item falls through to the default branches below.
     */
    public override fun convert(helper: BaseViewHolder?, item: AllCustomerInvitationList?) {
        helper?.setText(R.id.tv_update_case_details_item_code, "到所编号：${item?.invitationCode}")
        helper?.setText(R.id.tv_update_case_details_item_name, item?.customerName)
        helper?.setText(R.id.tv_update_case_details_item_direction, item?.category)
        // TextHelper.orDefault is given "退单" as the fallback text for the status view.
        helper?.setText(R.id.tv_update_case_details_item_state, TextHelper.orDefault(item?.status,"退单"))

        // Types "0" and "3" show the scheduled time (meetingTime); any other type, including null,
        // shows actualArrivalTime. Both times are formatted with the pattern "yyyy-MM-dd HH:mm".
        if (item?.type == "0" || item?.type == "3") {
            helper?.setText(R.id.text_update_case_details_item_time,"预约到所时间")
            helper?.setText(R.id.tv_update_case_details_item_time, DateUtils2.convertDateFormat(item?.meetingTime,"yyyy-MM-dd HH:mm"))
        } else {
            helper?.setText(R.id.text_update_case_details_item_time,"实际到所时间")
            helper?.setText(R.id.tv_update_case_details_item_time, DateUtils2.convertDateFormat(item?.actualArrivalTime,"yyyy-MM-dd HH:mm"))
        }

        // In BaseQuickAdapter, setGone(id, true) makes the view VISIBLE and setGone(id, false)
        // makes it GONE. Rows are recycled, so each branch sets all four buttons to avoid keeping
        // the state of an earlier item.
        when(item?.type){
            "0"->{
                // 只显示退单按钮、备注按钮
              helper?.setGone(R.id.tv_update_case_details_item_leave, true)
              // The leave button's background and color are set again in each branch, because
              // another branch may have left it blue with white text.
              helper?.setBackgroundRes(R.id.tv_update_case_details_item_leave,R.drawable.shape_6_white)
              helper?.setTextColor(R.id.tv_update_case_details_item_leave,ViewUtils.getColor(mContext, R.color.blueColor))
              helper?.setGone(R.id.tv_update_case_details_item_modify_lawyer, false)
              helper?.setGone(R.id.tv_update_case_details_item_see_lawyer, false)
              helper?.setGone(R.id.tv_update_case_details_item_beizhu, true)
            }
            "1"->{
                // 只显示退单按钮、分配律师按钮
                helper?.setGone(R.id.tv_update_case_details_item_leave,true)
                helper?.setBackgroundRes(R.id.tv_update_case_details_item_leave,R.drawable.shape_6_white)
                helper?.setTextColor(R.id.tv_update_case_details_item_leave,ViewUtils.getColor(mContext, R.color.blueColor))
                helper?.setGone(R.id.tv_update_case_details_item_modify_lawyer, true)
                helper?.setBackgroundRes(R.id.tv_update_case_details_item_modify_lawyer,R.drawable.shape_6_blue)
                // The modify_lawyer button is shared between "分配律师" here and "修改律师" in type "2",
                // so its text and colors are always set together with it.
                helper?.setText(R.id.tv_update_case_details_item_modify_lawyer,"分配律师")
                helper?.setTextColor(R.id.tv_update_case_details_item_modify_lawyer,ViewUtils.getColor(mContext, com.just.agentweb.R.color.white))
                helper?.setGone(R.id.tv_update_case_details_item_see_lawyer, false)
                helper?.setGone(R.id.tv_update_case_details_item_beizhu, false)
            }
            "2"->{
                // When matterCloseStatus is "0", all four buttons are hidden, whatever
                // matterStatus says.
                if (item?.matterCloseStatus == "0") {
                    // 隐藏全部按钮
                    helper?.setGone(R.id.tv_update_case_details_item_leave, false)
                    helper?.setGone(R.id.tv_update_case_details_item_modify_lawyer,false)
                    helper?.setGone(R.id.tv_update_case_details_item_see_lawyer, false)
                    helper?.setGone(R.id.tv_update_case_details_item_beizhu, false)
                } else {
                    helper?.setGone(R.id.tv_update_case_details_item_leave, true)
                    helper?.setGone(R.id.tv_update_case_details_item_beizhu, false)
                    // For matterStatus "3", only the leave button stays visible, and it is drawn
                    // blue with white text.
                    if (item?.matterStatus == "3") {
                        helper?.setGone(R.id.tv_update_case_details_item_modify_lawyer, false)
                        helper?.setGone(R.id.tv_update_case_details_item_see_lawyer,false)
                        helper?.setBackgroundRes(R.id.tv_update_case_details_item_leave,R.drawable.shape_6_blue)
                        helper?.setTextColor(R.id.tv_update_case_details_item_leave,ViewUtils.getColor(mContext, com.just.agentweb.R.color.white))
                    }else{
                        // 修改律师按钮仅在 acceptedStatus 为 "1" 时显示
                        helper?.setGone(R.id.tv_update_case_details_item_see_lawyer, true)
                        // For example, with acceptedStatus "1" the modify button shows; with "0"
                        // or null it is GONE, but the see-lawyer button is still shown.
                        helper?.setGone(R.id.tv_update_case_details_item_modify_lawyer, item?.acceptedStatus == "1")
                        helper?.setText(R.id.tv_update_case_details_item_modify_lawyer,"修改律师")
                        helper?.setBackgroundRes(R.id.tv_update_case_details_item_modify_lawyer,R.drawable.shape_6_white)
                        helper?.setTextColor(R.id.tv_update_case_details_item_modify_lawyer,ViewUtils.getColor(mContext, R.color.blueColor))
                        helper?.setBackgroundRes(R.id.tv_update_case_details_item_leave,R.drawable.shape_6_white)
                        helper?.setTextColor(R.id.tv_update_case_details_item_leave,ViewUtils.getColor(mContext, R.color.blueColor))
                    }
                }
            }else->{
                // Any other type, including null, shows only the beizhu button.
                helper?.setGone(R.id.tv_update_case_details_item_leave, false)
                helper?.setGone(R.id.tv_update_case_details_item_modify_lawyer, false)
                helper?.setGone(R.id.tv_update_case_details_item_see_lawyer, false)
                helper?.setGone(R.id.tv_update_case_details_item_beizhu, true)
            }
        }
        // These ids are registered on each bind. Clicks on them reach the item-child-click
        // listener, where the handler must tell the buttons apart by view id.
        helper?.addOnClickListener(R.id.item_update_case_details)
        helper?.addOnClickListener(R.id.tv_update_case_details_item_leave)
        helper?.addOnClickListener(R.id.tv_update_case_details_item_modify_lawyer)
        helper?.addOnClickListener(R.id.tv_update_case_details_item_see_lawyer)
        helper?.addOnClickListener(R.id.tv_update_case_details_item_beizhu)

    }
}
