/*
 * Shows one clock-in log entry per row with its title and address.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DutyClockLogBean

/**
 * 值班时间
 */
class DutyClockRecordsAdapter(layoutResId: Int) : BaseQuickAdapter<DutyClockLogBean,BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: DutyClockLogBean?) {
        // setGone shows the status icon only when type is 3. It hides the icon for every other
        // type and for a null item.
        helper?.setGone(R.id.iv_clock_status,item?.type == 3)
        helper?.setText(R.id.tv_clock_title,item?.clockTitle)
        helper?.setText(R.id.tv_clock_address,item?.clockAddress)
    }
}
