/*
 * Lays out law-talk video tiles so that three fit across the screen, with each cover scaled to a
 * fixed aspect ratio. Each tile shows its title and date, plus a cover label and play icon chosen
 * by item type.
 */
package com.cyvevo.lawyer.adapter.home

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.SpeakLaw
import util.ImageLoader
import util.ScreenUtils

class VideoParlanceAdapter (layoutResId: Int):
    BaseQuickAdapter<SpeakLaw, BaseViewHolder>(layoutResId){

    override fun convert(helper: BaseViewHolder?, item: SpeakLaw?) {
        val relativeLayout = helper?.getView<RelativeLayout>(R.id.layout_relative)
        // Sizes are recomputed on every bind from the screen width. For example, a 1080 px screen
        // gives a width of 360, and a height of 360*92/119 = 278 after integer division.
        var width = ScreenUtils.getScreenWidth(mContext)
        helper?.itemView?.layoutParams?.width = width/3
        relativeLayout?.layoutParams?.height = (width/3)*92/119

        ImageLoader.loadImageWithPlaceholder(item?.coverPicture, helper?.getView(R.id.iv_cover_picture), R.drawable.ic_placeholder_picture)
        helper?.setText(R.id.tv_title,item?.title)
        helper?.setText(R.id.tv_date,item?.speckLawTime)
        // Type 1 labels the cover as a preview and hides the play icon. Any other type, or a null
        // item, labels it as video and shows the icon.
        if(item!=null && item.type == 1){
            helper?.setText(R.id.tv_cover,"预告")
            helper?.setGone(R.id.iv_play,false)
        }else{
            helper?.setText(R.id.tv_cover,"视频")
            helper?.setGone(R.id.iv_play,true)
        }
    }

}
