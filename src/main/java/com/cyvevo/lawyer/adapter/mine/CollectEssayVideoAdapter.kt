/*
 * Binds collected articles or videos (CollectBean) into list rows. Each row shows the title, a
 * "发布：" release-time label and a cover image with a square placeholder. The owning screen can
 * remove a row by item id.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CollectBean

import util.ImageLoader

class CollectEssayVideoAdapter(layoutResId: Int) :
    BaseQuickAdapter<CollectBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: CollectBean?) {
        helper?.setText(R.id.title, item?.title)
        helper?.setText(R.id.relaese_time, "发布：${item?.releaseTime}")
        ImageLoader.loadImageWithPlaceholder(
            item?.coverPicture,
            helper?.getView(R.id.iv_cover),
            R.drawable.default_icon_square
        )
    }


    /**
     * Scans from the top, removes only the first row whose id matches, and notifies that single
     * position so the removal animates. An unknown id leaves the list unchanged. The break also
     * stops the fixed index range from reading past the shortened list.
     */
    fun removeById(id: Int) {
        for (i in 0 until data.size) {
            val item = data[i]
            if (item != null && id == item.id) {
                data.removeAt(i)
                notifyItemRemoved(i)
                break
            }
        }
    }
}
