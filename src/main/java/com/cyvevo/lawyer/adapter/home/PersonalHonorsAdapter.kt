/*
 * Binds honor records to list rows: the date and title go into text views, and the photo URL loads
 * into the cover image with a placeholder picture. The divider line is hidden on the first row and
 * shown on every later row.
 */
package com.cyvevo.lawyer.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.HonorDetailsBean
import util.ImageLoader

class PersonalHonorsAdapter(layoutResId: Int):
    BaseQuickAdapter<HonorDetailsBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: HonorDetailsBean?) {
        // setGone's flag means visible, so false removes tv_line. Both branches set it because a
        // recycled holder keeps whatever state its last row left behind.
        if(helper!=null && helper.adapterPosition==0){
            helper.setGone(R.id.tv_line,false)
        }else{
            helper?.setGone(R.id.tv_line,true)
        }

        helper?.setText(R.id.tv_date,item?.honorTime)
        helper?.setText(R.id.tv_title,item?.title)
        ImageLoader.loadImageWithPlaceholder(item?.photoUrl,helper?.getView(R.id.iv_cover_picture),R.drawable.ic_placeholder_picture)
    }

}
