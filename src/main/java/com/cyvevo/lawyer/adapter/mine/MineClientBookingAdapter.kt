/*
 * Binds customer booking records to list rows, showing the visit number and accept time and
 * deciding whether the transfer button appears. Taps on the detail and transfer views reach the
 * adapter's child-click listener. resetMatterCloseStatus lets callers change one record in place
 * after the list is loaded.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CustomerInvitationList
import util.DateUtils2

class MineClientBookingAdapter(layId: Int) : BaseQuickAdapter<CustomerInvitationList, BaseViewHolder>(layId) {
    override fun convert(helper: BaseViewHolder?, item: CustomerInvitationList?) {
        // setGone shows the view when its flag is true and removes it otherwise. A
        // customerSituation of "1" always hides the button. In every other case it shows only when
        // isCase is exactly false and transferStatus is 1, so a null isCase also hides it.
        if ("1" == item?.customerSituation) {
            helper?.setGone(R.id.linebtn, false)
        } else {
            helper?.setGone(R.id.linebtn, item?.isCase == false && item?.transferStatus == 1)
        }
        helper?.setText(R.id.tvKey, ("到所编号：" + item?.invitationCode))
        helper?.setText(R.id.tv_date, DateUtils2.convertDateFormat(item?.acceptMatterTime,"yyyy-MM-dd HH:mm"))
        //查看详情
        helper?.addOnClickListener(R.id.next)
        //转案
        helper?.addOnClickListener(R.id.linebtn)
    }

    /**
     * 手动更新item的状态
     */
    fun resetMatterCloseStatus(matterId: Int) {
        // Scans from the top and changes only the first row whose id matches, then redraws just
        // that row. If no id matches, nothing changes.
        for (position in mData.indices) {
            val item = mData[position]
            if (item?.id == matterId) {
                mData[position]?.matterCloseStatus = 0
                notifyItemChanged(position)
                break
            }
        }
    }
}
