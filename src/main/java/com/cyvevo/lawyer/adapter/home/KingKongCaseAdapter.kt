/*
 * Binds legal-education case documents into rows showing the title, the release time prefixed with
 * 发布 and the cover image over the bg_home_ts placeholder. Every row's divider is left as the
 * layout defines it.
 */
package com.cyvevo.lawyer.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DocumentList
import util.ImageLoader

/**
 * 首页-普法案例adapter
 */
class KingKongCaseAdapter(layoutId: Int) : BaseQuickAdapter<DocumentList, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: DocumentList?) {
        helper?.setText(R.id.hp_information_title_tv,item?.title)
        helper?.setText(R.id.hp_information_time_tv,"发布："+item?.releaseTime)
        ImageLoader.loadImageWithPlaceholder(item?.coverPicture,helper?.getView<ImageView>(R.id.hp_information_iv),R.drawable.bg_home_ts)
    }


}
