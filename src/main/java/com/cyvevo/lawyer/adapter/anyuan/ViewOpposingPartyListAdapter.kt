/*
 * Binds each opposing party of a case report into a list row, numbering rows from one by position
 * and showing "- -" in place of any blank name, ID card or phone value.
 */
package com.cyvevo.lawyer.adapter.anyuan

import util.TextHelper
import app.session.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean

class ViewOpposingPartyListAdapter(layoutResId: Int) : BaseQuickAdapter<CaseReportBean.Party,BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: CaseReportBean.Party?) {
        // layoutPosition is zero-based, so the first row reads 对方当事人1.
        helper?.setText(R.id.party_num_tv,"对方当事人${helper.layoutPosition+1}")
        helper?.setText(R.id.printing_num_tv,if (TextHelper.isNotEmpty(item?.partyName)) item?.partyName else "- -")
        helper?.setText(R.id.paper_num_tv,if (TextHelper.isNotEmpty(item?.partyIdCard)) item?.partyIdCard else "- -")
        helper?.setText(R.id.print_card_tv,if (TextHelper.isNotEmpty(item?.partyPhone)) item?.partyPhone else "- -")

        // In this library's setGone, true means visible: the delete control and the table header
        // show for every role except 4 and are removed for role 4.
        helper?.setGone(R.id.delete_table_fl, UserSession.currentUser().role != 4)
        helper?.setGone(R.id.table_top_ll, UserSession.currentUser().role != 4)
    }
}
