package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CourtNotice
import util.ImageLoader

/**
 * Binds court notices: the title, the law firm name, and the notice photo loaded into the cover
 * with a placeholder picture.
 */
class CaseCourtNoticeAdapter(layoutResId: Int):
    BaseQuickAdapter<CourtNotice, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: CourtNotice?) {
        helper?.setText(R.id.tv_title,item?.title)
        helper?.setText(R.id.tv_firmName,item?.lawFirmName)
        ImageLoader.loadImageWithPlaceholder(item?.noticePhoto,helper?.getView(R.id.iv_cover_picture),R.drawable.ic_placeholder_picture)
    }

}
