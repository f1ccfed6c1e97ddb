/*
 * Shows each past search string as one text row.
 */
package com.cyvevo.lawyer.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R

class SearchHistoryAdapter(layId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layId) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        // The string is shown exactly as stored.
        helper?.setText(R.id.tvHistory, item)
    }
}
