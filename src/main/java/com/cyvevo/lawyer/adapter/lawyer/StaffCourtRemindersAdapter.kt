/*
 * Binds a court reminder row: the start as full date and time and the end as time only, joined by
 * a dash, plus the case name and court name.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CurrentMonthCourtList
import util.TextHelper
import util.DateUtils2

class StaffCourtRemindersAdapter(layoutResId: Int) :
    BaseQuickAdapter<CurrentMonthCourtList?, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: CurrentMonthCourtList?) {
        helper?.setText(
            R.id.tv_time, "${DateUtils2.convertDateFormat(
                item?.courtStartTime ,
                "yyyy-MM-dd HH:mm"
            )}-${DateUtils2.convertDateFormat(
                item?.courtEndTime ,
                "HH:mm"
            )}"
        )
        // A null case name shows as empty text.
        helper?.setText(R.id.tv_name, item?.caseName ?: "")
        // An empty court name falls back to fixed text saying it was not filled in.
        helper?.setText(R.id.tv_address, if (TextHelper.isNotEmpty(item?.courtName) ) item?.courtName else "未填写")
    }
}
