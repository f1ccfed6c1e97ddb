/*
 * Binds honor entries into rows showing the honor time, the title and the photo, loaded with
 * bg_home_ts as its placeholder.
 */
package com.cyvevo.lawyer.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.HonorDetailsBean
import util.ImageLoader

class HomeHonorAdapter(layoutId: Int) : BaseQuickAdapter<HonorDetailsBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: HonorDetailsBean?) {
        helper?.setText(R.id.date_shouji_tv,item?.honorTime)
        helper?.setText(R.id.hp_information_title_tv,item?.title)
        ImageLoader.loadImageWithPlaceholder(item?.photoUrl,helper?.getView<ImageView>(R.id.hp_information_iv),R.drawable.bg_home_ts)
    }

}
