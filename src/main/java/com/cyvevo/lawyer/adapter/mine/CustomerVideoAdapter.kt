/*
 * Binds VideoList items into cards: the cover image, the category in the title view and the video
 * title in the question_title view. Unlike the tab video list, it shows no duration.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.VideoList

import util.ImageLoader

class CustomerVideoAdapter(layoutResId: Int) :
    BaseQuickAdapter<VideoList, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: VideoList?) {
        ImageLoader.loadImage(item?.videoCoverUrl, helper?.getView(R.id.iv))
        helper?.setText(R.id.title, item?.questionCategoryDesc)
        helper?.setText(R.id.question_title, item?.title)
    }
}
