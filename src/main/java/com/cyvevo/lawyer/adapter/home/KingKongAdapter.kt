/*
 * Binds categories into entry cells: each cell loads the materialUrl icon with the kingkong
 * placeholder and shows the category name.
 */
package com.cyvevo.lawyer.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.Category
import util.ImageLoader

class KingKongAdapter(layoutId: Int) : BaseQuickAdapter<Category, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: Category?) {
        ImageLoader.loadImageWithPlaceholder(item?.materialUrl,helper?.getView<ImageView>(R.id.case_icon_iv),R.mipmap.icon_kingkong_placeholder)
        helper?.setText(R.id.case_icon_tv,item?.name)

    }

}
