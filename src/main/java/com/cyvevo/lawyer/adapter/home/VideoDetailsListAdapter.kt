/*
 * Binds document entries to list rows: a title, a release time prefixed with a label, and a cover
 * image loaded with a placeholder. The constructor is protected, so instances come only from a
 * subclass or from code inside this class.
 */
package com.cyvevo.lawyer.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DocumentList
import util.ImageLoader

class VideoDetailsListAdapter protected constructor() :
    BaseQuickAdapter<DocumentList, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder?, item: DocumentList?) {
        // Only the last row hides tv_line. Other rows show it.
        if(helper!=null && helper.adapterPosition==itemCount-1){
            helper.setGone(R.id.tv_line,false)
        } else {
            helper?.setGone(R.id.tv_line,true)
        }

        // Null items leave the title empty through the safe calls and do not throw.
        helper?.setText(R.id.tv_title,item?.title)
        helper?.setText(R.id.tv_releaseTime,"发布："+item?.releaseTime)
        ImageLoader.loadImageWithPlaceholder(item?.coverPicture,helper?.getView(R.id.iv_cover_picture),R.drawable.ic_placeholder_picture)
    }

}
