/*
 * Binds lawyer team documents into rows with title, 发布 time and cover image. Only the row whose
 * layout position equals lastPosition hides its divider, and the caller sets lastPosition from the
 * list size.
 */
package com.cyvevo.lawyer.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DocumentList
import util.ImageLoader

class LawyerTeamAdapter(layoutId: Int) : BaseQuickAdapter<DocumentList, BaseViewHolder>(layoutId) {
    /**
     * Starts at 0, so until setLastPosition runs, the first row hides its divider.
     */
    @JvmField
    var lastPosition = 0

    override fun convert(helper: BaseViewHolder?, item: DocumentList?) {
        helper?.setText(R.id.hp_information_title_tv, item?.title)
        helper?.setText(R.id.hp_information_time_tv, "发布："+item?.releaseTime)
        ImageLoader.loadImageWithPlaceholder(item?.coverPicture,helper?.getView<ImageView>(R.id.hp_information_iv),R.drawable.bg_home_ts)
        if (helper != null && lastPosition == helper.layoutPosition){
            helper.setVisible(R.id.bottom_line, false)
        }else{
            helper?.setVisible(R.id.bottom_line,true)
        }

    }
    fun setLastPosition(size: Int) {
        // Stores size - 1, so 5 items give 4 and a size of 0 gives -1, which matches no row. It
        // does not notify, so call it before the rows are bound.
        this.lastPosition = size - 1
    }
}
