/*
 * Binds court notices into home rows showing the title, the law firm name in the time slot and the
 * notice photo over the bg_home_ts placeholder.
 */
package com.cyvevo.lawyer.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CourtNotice
import util.ImageLoader

/**
 * 首页-法院公告
 */
class HomeCourtNoticeAdapter(layoutId: Int) : BaseQuickAdapter<CourtNotice, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: CourtNotice?) {
        if (helper != null) {
            // Only the row at itemCount - 1 drops its divider; e.g. with 4 notices, position 3 has
            // none.
            helper.setGone(R.id.bottom_line, helper.adapterPosition != itemCount - 1)
        }
        helper?.setText(R.id.case_name_tv,item?.title)
        helper?.setText(R.id.hp_information_time_tv,item?.lawFirmName)
        ImageLoader.loadImageWithPlaceholder(item?.noticePhoto,helper?.getView<ImageView>(R.id.iv_hp_case),R.drawable.bg_home_ts)
    }

}
