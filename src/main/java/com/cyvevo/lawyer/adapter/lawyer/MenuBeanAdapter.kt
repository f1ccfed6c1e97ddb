/*
 * Each menu entry loads its icon URL through ImageLoader into ic_pic, with ic_placeholder as the
 * fallback image. Its label in tv_menu_name comes from menuAlias.
 */
package com.cyvevo.lawyer.adapter.lawyer

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AppMenuBean
import util.ImageLoader

class MenuBeanAdapter(layoutResId: Int) :
    BaseQuickAdapter<AppMenuBean, BaseViewHolder>(layoutResId) {
    override fun convert(
        helper: BaseViewHolder?,
        item: AppMenuBean?
    ) {
        ImageLoader.loadImageWithPlaceholder(
            item?.icon,
            helper?.getView<ImageView>(R.id.ic_pic),
            R.mipmap.ic_placeholder
        )
        helper?.setText(R.id.tv_menu_name, item?.menuAlias)
    }

}
