/*
 * Lists court hearing notices with the hearing time, matter title and court name. The title turns
 * grey (color_9) once readFlag is true and uses color_6 while unread. markMessageRead flips that
 * flag in place and redraws only the affected row.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CourtMessage

import util.ViewUtils

class LawCourtMessageAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourtMessage, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: CourtMessage?) {
        helper?.setText(R.id.date_time, "开庭时间：${item?.courtNotificationTime}")
        helper?.setText(R.id.case_name, item?.matterTitle)
        helper?.setText(R.id.court_name, item?.courtName)
        if (item?.readFlag == true) {
            helper?.setTextColor(R.id.case_name, ViewUtils.getColor(mContext, R.color.color_9))
        } else {
            helper?.setTextColor(R.id.case_name, ViewUtils.getColor(mContext, R.color.color_6))
        }
    }

    /**
     * Marks only the first row whose messageId equals the argument, then rebinds it so the color
     * updates. A null argument matches the first row with a null messageId, and no match changes
     * nothing.
     */
    fun markMessageRead(messageId: Int?) {
        for (i in 0 until mData.size) {
            val courtMessage = mData[i]
            if (courtMessage?.messageId == messageId) {
                mData[i]?.readFlag = true
                notifyItemChanged(i)
                break
            }
        }
    }
}
