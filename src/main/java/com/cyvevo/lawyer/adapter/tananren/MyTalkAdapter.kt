/*
 * Binds the negotiator's appointment records to rows: status text, visit number, accept time and
 * an end-state label. It also decides whether the transfer button and its divider line appear.
 * Taps on the detail and transfer views go to the adapter's child-click listener.
 */
package com.cyvevo.lawyer.adapter.tananren

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.NegotiatorCustomerInvitationList
import util.DateUtils2

class MyTalkAdapter(layId: Int) : BaseQuickAdapter<NegotiatorCustomerInvitationList, BaseViewHolder>(layId) {
    override fun convert(helper: BaseViewHolder?, item: NegotiatorCustomerInvitationList?) {

        helper?.setText(R.id.tvStatus, item?.status)
        helper?.setText(R.id.tvKey, ("到所编号：" + item?.invitationCode))
        helper?.setText(R.id.tv_date,DateUtils2.convertDateFormat(item?.negotiatorAcceptTime, "yyyy-MM-dd HH:mm"))
        // A negotiatorStatus of 1 shows the accepted label. Any other value, including null, shows
        // the appointment-ended label.
        if (item?.negotiatorStatus == 1) {
            helper?.setText(R.id.tvEndNego, "已接受")
        } else {
            helper?.setText(R.id.tvEndNego, "约谈结束")
        }
        // The divider and the transfer button are always shown or hidden together. Both are hidden
        // when customerSituation is "1" or caseFlag is true. Otherwise both show only when
        // matterStatus is 3 and transferStatus is 1. For example, matterStatus 3 with
        // transferStatus 0 hides them.
        if ("1" == item?.customerSituation) {
            helper?.setGone(R.id.view_line, false)
            helper?.setGone(R.id.linebtn, false)
        } else if (item?.caseFlag == true) {
            helper?.setGone(R.id.view_line, false)
            helper?.setGone(R.id.linebtn, false)
        } else {
            helper?.setGone(R.id.view_line, item?.matterStatus == 3 && item.transferStatus == 1)
            helper?.setGone(R.id.linebtn, item?.matterStatus == 3 && item.transferStatus == 1)
        }

        helper?.addOnClickListener(R.id.next)
        //转案
        helper?.addOnClickListener(R.id.linebtn)
    }
}
