/*
 * Binds duty shifts to rows that show the expected start and end times as hours and minutes. It
 * compares each shift's begin time with the server's current time to decide whether the begin and
 * end buttons appear. Taps on the begin and end areas go to the adapter's child-click listener.
 */
package com.cyvevo.lawyer.adapter.tananren

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.TanAnRenDutyInfoBean
import util.DateUtils2

class TARDutyAdapter(layId: Int) : BaseQuickAdapter<TanAnRenDutyInfoBean, BaseViewHolder>(layId) {
    override fun convert(helper: BaseViewHolder?, item: TanAnRenDutyInfoBean?) {
        // Only the HH:mm part of the date is shown, so the date of the shift is left out.
        helper?.setText(R.id.tv_start_time, "预计值班开始时间：" + DateUtils2.convertDateFormat(item?.beginTime, "HH:mm"))
        helper?.setText(R.id.tv_end_time, "预计值班结束时间：" + DateUtils2.convertDateFormat(item?.endTime, "HH:mm"))
        // The begin time is compared with the formatted server time using the pattern yyyy-MM-dd
        // HH:mm:ss. Both buttons are hidden only when the result is -1, and any other result shows
        // them.
        val compare = DateUtils2.compareDates(item?.beginTime, DateUtils2.formatDateTime(DateUtils2.getServerTime()), "yyyy-MM-dd HH:mm:ss")
        if (compare == -1) {
            helper?.setGone(R.id.bt_begin, false)
            helper?.setGone(R.id.bt_end, false)
        } else {
            helper?.setGone(R.id.bt_begin, true)
            helper?.setGone(R.id.bt_end, true)
        }

        // Clicks are registered on ll_begin and ll_end, not on the bt_begin and bt_end views whose
        // visibility is set above.
        helper?.addOnClickListener(R.id.ll_begin)
        helper?.addOnClickListener(R.id.ll_end)
    }
}
