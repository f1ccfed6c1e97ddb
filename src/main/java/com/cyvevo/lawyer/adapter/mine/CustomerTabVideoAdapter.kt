/*
 * Binds video entries into cards showing the cover image, a category tag, the title and the
 * duration. Each value is copied straight from the VideoList item, and the adapter keeps no click
 * handling or state of its own.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.VideoList

import util.ImageLoader

class CustomerTabVideoAdapter(layoutResId: Int) :
    BaseQuickAdapter<VideoList, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: VideoList?) {
        ImageLoader.loadImage(item?.videoCoverUrl, helper?.getView(R.id.iv))
        helper?.setText(R.id.tab, item?.questionCategoryDesc)
        helper?.setText(R.id.title, item?.title)
        helper?.setText(R.id.duration, item?.duration)
    }
}
