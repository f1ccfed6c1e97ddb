/*
 * Each news row holds two layouts, a video one and a plain one. Both get the same title, 发布 time
 * and cover image, and the item type decides which layout stays visible.
 */
package com.cyvevo.lawyer.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DocumentList
import util.ImageLoader

/**
 * 首页-普法新览
 */
class HomeCctvAdapter(layoutId: Int) : BaseQuickAdapter<DocumentList, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: DocumentList?) {
        helper?.setText(R.id.tvVideoTitle,item?.title)
        helper?.setText(R.id.tvVideoTime,"发布："+item?.releaseTime)
        ImageLoader.loadImageWithPlaceholder(item?.coverPicture,helper?.getView<ImageView>(R.id.ivVideoCover),R.drawable.bg_home_ts)

        helper?.setText(R.id.tvCctvTitle,item?.title)
        helper?.setText(R.id.tvCctvTime,"发布："+item?.releaseTime)
        ImageLoader.loadImageWithPlaceholder(item?.coverPicture,helper?.getView<ImageView>(R.id.ivCctvCover),R.drawable.bg_home_ts)
        // Type 1 keeps guid_cd_fl and removes kc_to_write_rl. Any other type, or a null item, does
        // the reverse.
        if (item != null && item.type == 1) {
            helper?.setGone(R.id.guid_cd_fl, true)
            helper?.setGone(R.id.kc_to_write_rl, false)
        } else {
            helper?.setGone(R.id.guid_cd_fl, false)
            helper?.setGone(R.id.kc_to_write_rl, true)
        }
    }

}
