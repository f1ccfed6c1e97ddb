/*
 * Lists link entries and shows only each entry's title.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LinksBean

/**
 * 友情链接
 */
class MineLinksAdapter protected constructor() : BaseQuickAdapter<LinksBean, BaseViewHolder>(0) {

    /**
     * Any other fields of LinksBean are not shown in the row.
     */
    override fun convert(helper: BaseViewHolder?, item: LinksBean?) {
        helper?.setText(R.id.tvTitle, item?.title)
    }
}
