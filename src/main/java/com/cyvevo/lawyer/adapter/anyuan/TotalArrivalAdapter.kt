/*
 * Binds each AllCustomerInvitationList row: convert fills the text fields, switches the footer
 * buttons by the item's type string, then registers clicks on all six footer views. Each type
 * method shows or hides buttons with setGone, where true means visible, and switches them between
 * the filled primary style and the bordered style. For type "2", the confirm button's style is
 * then decided by reading which buttons were left visible. removeItemById edits the adapter's data
 * list in place.
 */
package com.cyvevo.lawyer.adapter.anyuan

import android.view.View
import android.widget.TextView
import callback.Action
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AllCustomerInvitationList
import util.ViewUtils
import util.DateUtils2
import util.TextHelper

// 全部到所
class TotalArrivalAdapter(layoutResId: Int) :
    BaseQuickAdapter<AllCustomerInvitationList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: AllCustomerInvitationList?) {
        setBasicInfo(helper, item)
        bindByType(helper, item)
        setFooterClickListeners(helper, item)
    }

    private fun setBasicInfo(helper: BaseViewHolder?, item: AllCustomerInvitationList?) {
        helper?.setText(R.id.tv_arrivalCode, "到所编号：" + item?.invitationCode)
        helper?.setText(R.id.tv_clientInfo, item?.customerName)
        bindArrivalTimeLabel(helper, item)
        helper?.setText(R.id.tv_lawyerAssigned, item?.lawyerAssistantDeptName ?: "--")
        helper?.setText(R.id.tv_consultationField, item?.category)
        helper?.setText(R.id.tv_returnOrder, TextHelper.highlightMatches(item?.status, "退单"))
    }

    fun bindByType(helper: BaseViewHolder?, item: AllCustomerInvitationList?) {
        // Only types "0" to "4" change the footer; a null item or any other string leaves the
        // buttons as the recycled row had them.
        when (item?.type) {
            "0" -> bindPendingState(helper)
            "1" -> bindAssignedState(helper)
            "2" -> bindActionButtons(helper, item)
            "3" -> bindTransferState(helper, item)
            "4" -> bindRejectedState(helper)
        }

        // This runs after the when block because it reads the visibility that bindActionButtons
        // just set. Run first, it would style the button from the previous item's views.
        if (item?.type == "2") {
            updateConfirmButtonColor(helper)
        }
    }

    fun bindPendingState(helper: BaseViewHolder?) {
        helper?.setGone(R.id.tv_confirmVisit, true)
        helper?.setGone(R.id.tv_assignLawyer, false)
        helper?.setGone(R.id.tv_forceModify, false)
        helper?.setGone(R.id.tv_modifyMediator, true)
        helper?.setGone(R.id.tv_forceModifyMediator, false)
    }

    /**
     * The label is set here because type "2" rows rewrite the same view's text, and rows are
     * recycled.
     */
    fun bindAssignedState(helper: BaseViewHolder?) {
        helper?.setGone(R.id.tv_confirmVisit, true)
        helper?.setBackgroundRes(R.id.tv_confirmVisit, R.drawable.bg_soft_primary_border)
        helper?.setTextColor(R.id.tv_confirmVisit, ViewUtils.getColor(mContext, R.color.primaryDark))

        helper?.setGone(R.id.tv_assignLawyer, true)
        helper?.setBackgroundRes(R.id.tv_assignLawyer, R.drawable.bg_rounded_primary)
        helper?.setText(R.id.tv_assignLawyer, "分配律师")
        helper?.setTextColor(R.id.tv_assignLawyer, ViewUtils.getColor(mContext, R.color.white))

        helper?.setGone(R.id.tv_forceModify, false)
        helper?.setGone(R.id.tv_modifyMediator, false)
        helper?.setGone(R.id.tv_forceModifyMediator, false)
    }

    /**
     * Confirm shows unless customerSituation is "1", and both mediator buttons are always hidden.
     */
    fun bindActionButtons(helper: BaseViewHolder?, item: AllCustomerInvitationList?) {
        // 确认到所区块
        if (item?.customerSituation == "1") {
            helper?.setGone(R.id.tv_confirmVisit, false)
        } else {
            helper?.setGone(R.id.tv_confirmVisit, true)
        }

        helper?.setGone(R.id.tv_modifyMediator, false)
        helper?.setGone(R.id.tv_forceModifyMediator, false)

        //律师或者是分配状态一样 处理状态问题
        if (item?.matterStatus == "3") {
            // 隐藏律师及其分配区块
            helper?.setGone(R.id.tv_assignLawyer, false)
            // With both buttons hidden, updateConfirmButtonColor later gives confirm the filled
            // style.
            helper?.setGone(R.id.tv_forceModify, false)
        } else {
            // If the status is 2, forceModify is hidden and assignLawyer is filled. Otherwise
            // forceModify shows with a label picked in priority order: assignment status 4 wins
            // (assignment 4 with joint 0 still gives 分配谈案人), then joint 0 gives 修改谈案人, and
            // anything else, such as joint 1, gives 强制修改谈案人.
            if (item?.jointLawyerAssistantStatus == 2) {
                // 修改谈案人 区块
                helper?.setGone(R.id.tv_forceModify, false)
                //分配律师区块
                helper?.setBackgroundRes(R.id.tv_assignLawyer, R.drawable.bg_rounded_primary)
                helper?.setTextColor(R.id.tv_assignLawyer, ViewUtils.getColor(mContext, R.color.white))
            } else {
                helper?.setGone(R.id.tv_forceModify, true)
                helper?.setText(
                    R.id.tv_forceModify, when {
                        item?.customerInvitationAssignmentStatus == 4 -> "分配谈案人"
                        item?.jointLawyerAssistantStatus == 0 -> "修改谈案人"
                        else -> "强制修改谈案人"
                    }
                )
                helper?.setBackgroundRes(R.id.tv_assignLawyer, R.drawable.bg_soft_primary_border)
                helper?.setTextColor(R.id.tv_assignLawyer, ViewUtils.getColor(mContext, R.color.primaryDark))

            }
            // assignLawyer shows whenever matterStatus isn't "3"; "1" or null gives 强制修改律师.
            helper?.setGone(R.id.tv_assignLawyer, true)
            helper?.setText(
                R.id.tv_assignLawyer,
                if (item?.matterStatus == "0") "修改律师" else "强制修改律师"
            )

        }
    }

    /**
     * Filled with white text only when forceModify and assignLawyer are both GONE, otherwise
     * bordered. It reads view state, so it is correct only right after bindActionButtons for the
     * same item, and it never changes confirm's visibility.
     */
    fun updateConfirmButtonColor(helper: BaseViewHolder?) {
        val isForceModifyHidden = helper?.getView<TextView>(R.id.tv_forceModify)?.visibility == View.GONE
        val isAssignLawyerHidden = helper?.getView<TextView>(R.id.tv_assignLawyer)?.visibility == View.GONE
        //青色样式
        if (isForceModifyHidden && isAssignLawyerHidden) {
            helper?.setBackgroundRes(R.id.tv_confirmVisit, R.drawable.bg_rounded_primary)
            helper?.setTextColor(R.id.tv_confirmVisit, ViewUtils.getColor(mContext, R.color.white))
        } else {
            //黑色样式
            helper?.setBackgroundRes(R.id.tv_confirmVisit, R.drawable.bg_soft_primary_border)
            helper?.setTextColor(R.id.tv_confirmVisit, ViewUtils.getColor(mContext, R.color.primaryDark))
        }
    }

    fun bindTransferState(helper: BaseViewHolder?, item: AllCustomerInvitationList?) {
        helper?.setGone(R.id.tv_confirmVisit, false)
        helper?.setGone(R.id.tv_assignLawyer, false)
        helper?.setGone(R.id.tv_forceModify, false)
        helper?.setGone(R.id.tv_forceModifyMediator, false)

        // Both sides are reduced to yyyy-MM-dd strings: today from the server time and the meeting
        // day from meetingTime.
        val TimeStatus = DateUtils2.compareDates(
            DateUtils2.formatDay(DateUtils2.getServerTime()),
            DateUtils2.convertDateFormat(item?.meetingTime, "yyyy-MM-dd"),
            "yyyy-MM-dd"
        )
        // Shows modifyMediator only when transferStatus is 1 and the comparison returns anything
        // but 1; a null transferStatus hides it.
        val forceModifyLawyerVisible = TimeStatus != 1 &&
                    item?.transferStatus == 1
        helper?.setGone(R.id.tv_modifyMediator, forceModifyLawyerVisible)
    }

    fun bindRejectedState(helper: BaseViewHolder?) {
        helper?.setGone(R.id.tv_confirmVisit, false)
        helper?.setGone(R.id.tv_assignLawyer, false)
        helper?.setGone(R.id.tv_forceModify, false)
        helper?.setGone(R.id.tv_modifyMediator, false)
        helper?.setGone(R.id.tv_forceModifyMediator, true)
        helper?.setBackgroundRes(R.id.tv_forceModifyMediator, R.drawable.bg_rounded_primary)
        helper?.setTextColor(R.id.tv_forceModifyMediator, ViewUtils.getColor(mContext, R.color.white))


    }

    /**
     * Types "0", "3" and "4" show meetingTime as the booked time; "1", "2", any other value and a
     * null item show actualArrivalTime as the actual time.
     */
    fun bindArrivalTimeLabel(helper: BaseViewHolder?, item: AllCustomerInvitationList?) {
        if (item?.type == "0" || item?.type == "3" || item?.type == "4") {
            helper?.setText(R.id.tv_operationtype, "预约到所时间")
            helper?.setText(
                R.id.tv_arrivalTime,
                DateUtils2.convertDateFormat(item?.meetingTime, "yyyy-MM-dd HH:mm")
            )
        } else {
            helper?.setText(R.id.tv_operationtype, "实际到所时间")
            helper?.setText(
                R.id.tv_arrivalTime,
                DateUtils2.convertDateFormat(item?.actualArrivalTime, "yyyy-MM-dd HH:mm")
            )
        }
    }

    private fun setFooterClickListeners(helper: BaseViewHolder?, item: AllCustomerInvitationList?) {
        helper?.addOnClickListener(R.id.tv_confirmVisit)
        helper?.addOnClickListener(R.id.tv_assignLawyer)//分配律师/强制
        helper?.addOnClickListener(R.id.tv_forceModify)//修改谈案人
        helper?.addOnClickListener(R.id.tv_modifyMediator)
        helper?.addOnClickListener(R.id.tv_forceModifyMediator)
        helper?.addOnClickListener(R.id.tv_verifyreturn)
    }

    /**
     * Removes the first row whose id matches, notifies that one position, then calls
     * onRemovedSuccess. Null entries are skipped, and with no match nothing changes and the
     * callback is not called.
     */
    fun removeItemById(id: Int, onRemovedSuccess: Action? = null) {
        data.indices.forEach { position ->
            data[position]?.let {
                if (it.id == id) {
                    data.removeAt(position)
                    notifyItemRemoved(position)
                    onRemovedSuccess?.invoke()
                    // Because forEach is inline, this returns from removeItemById itself, so the
                    // loop never continues over indices that shifted after removeAt.
                    return
                }
            }
        }
    }
}
