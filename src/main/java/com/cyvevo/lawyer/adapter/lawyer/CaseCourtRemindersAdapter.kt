package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CourtNotificationBean

/**
 * Binds court session reminders: the session time with a label prefix, the matter title, the court
 * name and nameEnded. All four go into plain text views.
 */
class CaseCourtRemindersAdapter(layoutResId: Int):
    BaseQuickAdapter<CourtNotificationBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: CourtNotificationBean?) {
        helper?.setText(R.id.tv_courtNotificationTime,"开庭时间："+item?.courtNotificationTime)
        helper?.setText(R.id.tv_matterTitle,item?.matterTitle)
        helper?.setText(R.id.tv_courtName,item?.courtName)
        helper?.setText(R.id.tv_nameEnded,item?.nameEnded)

    }

}
