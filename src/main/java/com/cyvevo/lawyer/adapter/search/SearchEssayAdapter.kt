/*
 * Shows article search results, with the title, release time and a cover image that falls back to
 * a placeholder. The title highlights the current keyword.
 */
package com.cyvevo.lawyer.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.SearchContentList
import util.ImageLoader
import util.TextHelper

class SearchEssayAdapter(layId: Int) : BaseQuickAdapter<SearchContentList, BaseViewHolder>(layId) {
    // 声明一个字段用于存储关键词
    @JvmField
    var keyword: String = ""
    override fun convert(helper: BaseViewHolder?, item: SearchContentList?) {
        // The keyword used here is whatever it was when this row was bound.
        helper?.setText(R.id.tvTitle, TextHelper.highlightMatches(item?.title,keyword))
        helper?.setText(R.id.tvTime, "发布：${item?.releaseTime}")
        ImageLoader.loadImageWithPlaceholder(item?.coverPicture,helper?.getView(R.id.imgEssay),R.mipmap.placeholder_image)
    }

    /**
     * This does not refresh the list, so rows already on screen keep their old highlighting until
     * they are bound again.
     */
    fun setKeyword(searchContent: String) {
        keyword = searchContent
    }
}
