/*
 * Binds court notices for the full notice list, showing the title, the law firm name in the
 * case_time_tv slot and the notice photo over the bg_home_ts placeholder, with no divider
 * handling.
 */
package com.cyvevo.lawyer.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CourtNotice
import util.ImageLoader

class MoreCourtNoticeAdapter(layoutId: Int) : BaseQuickAdapter<CourtNotice, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: CourtNotice?) {
        helper?.setText(R.id.hp_information_title_tv,item?.title)
        helper?.setText(R.id.case_time_tv,item?.lawFirmName)
        ImageLoader.loadImageWithPlaceholder(item?.noticePhoto,helper?.getView<ImageView>(R.id.hp_information_iv),R.drawable.bg_home_ts)
    }

}
