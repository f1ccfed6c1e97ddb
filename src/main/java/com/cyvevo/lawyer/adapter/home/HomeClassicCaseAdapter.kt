/*
 * Binds case documents into rows showing the title, the release time prefixed with 发布 and a cover
 * image, with the divider hidden on the last row.
 */
package com.cyvevo.lawyer.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.NormalDocument
import util.ImageLoader

/**
 * 推荐案例 经典案列
 */
class HomeClassicCaseAdapter(layoutId: Int) : BaseQuickAdapter<NormalDocument, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: NormalDocument?) {
        if (helper != null) {
            // The divider shows on every row except the one at itemCount - 1, as counted at bind
            // time.
            helper.setGone(R.id.bottom_line,helper.adapterPosition != itemCount - 1)
        }
        helper?.setText(R.id.case_name_tv,item?.title)
        helper?.setText(R.id.hp_information_time_tv,"发布："+item?.releaseTime)
        ImageLoader.loadImageWithPlaceholder(item?.coverPicture,helper?.getView<ImageView>(R.id.iv_hp_case),R.drawable.bg_home_ts)
    }


}
