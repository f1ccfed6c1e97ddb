/*
 * Binds the rows of cases that can be transferred in, with a multi-select mode. selectMode and
 * selectedList are set from outside; convert reads them on each bind to show the checkbox image.
 * It also shows a status tag unless the item is already past the pending stage.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseSourceCustomerInvitationList
import util.DateUtils2
import util.TextHelper

// 可转入案源
class TransferCasesInvitationAdapter(layoutResId: Int) :
    BaseQuickAdapter<CaseSourceCustomerInvitationList, BaseViewHolder>(layoutResId) {
    @JvmField
    var selectMode = false
    @JvmField
    var selectedList: List<Int>? = null
    /**
     * This triggers a full rebind, so every visible row picks up the new checkbox visibility at
     * once.
     */
    fun setSelectMode(isSelect: Boolean) {
        selectMode = isSelect
        notifyDataSetChanged()
    }

    /**
     * Only the reference is stored, with no notify call; icons reflect the new list on the next
     * bind, for example after setSelectMode or notifyDataSetChanged.
     */
    fun setSelectedList(selectList: List<Int>) {
        this.selectedList = selectList
    }

    override fun convert(holder: BaseViewHolder?, item: CaseSourceCustomerInvitationList?) {
        // The icon is checked when item.id is in selectedList; a null list or a null id shows it
        // unchecked.
        if (selectMode) {
            holder?.setImageResource(
                R.id.selectImv,
                if (selectedList?.contains(item?.id) == true) R.drawable.ic_playbill_selection_selected else R.drawable.ic_playbill_selection_nor
            )
        }
        holder?.setGone(R.id.selectImv, selectMode)
        //状态
        val matterStatus = item?.matterStatus
        val assignmentStatus = item?.customerInvitationAssignmentStatus
        var mediatorStatus = item?.customerSituation
        // The tag is hidden if any of the three statuses matches, for example matterStatus 3 with
        // the other two null. Otherwise 待谈/在谈 shows.
        if (matterStatus == 3 ||
            assignmentStatus == 1||
            mediatorStatus == 1
        ) {
            holder?.setGone(R.id.tv_status, false)
        } else {
            if (!selectMode) holder?.setImageResource(R.id.selectImv, R.drawable.ic_bg_case_flag_yellow)
            holder?.setGone(R.id.tv_status, true)
            holder?.setText(R.id.tv_status, "待谈/在谈")
        }
        holder?.setText(R.id.tv_arrivalCode, "到所编号：" + item?.invitationCode)
        holder?.setText(R.id.tv_clientInfo, item?.customerName)
        holder?.setText(R.id.tv_consultationField, item?.category)
        holder?.setText(R.id.tv_arrive_count, item?.visitCount.toString() + "次到所")
        // A null status becomes an empty string before it is passed to
        // TextHelper.highlightMatches.
        var status = item?.status ?: ""
        holder?.setText(
            R.id.tv_returnOrder,
            TextHelper.highlightMatches(status, "退单")
        )
        holder?.setText(R.id.tv_appt_time_tag, "预约到所时间")
        holder?.setText(
            R.id.tv_arrivalTime, DateUtils2.convertDateFormat(
                item?.meetingTime,
                "yyyy-MM-dd HH:mm"
            )
        )
        holder?.addOnClickListener(R.id.layout)
    }

}
