/*
 * Shows trending search strings, each with a one-based rank number.
 */
package com.cyvevo.lawyer.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R

class SearchHotAdapter(layId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layId) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        // The rank is the adapter position plus one, so the row at position 0 shows "1".
        helper?.setText(R.id.tvNum, helper.adapterPosition.plus(1).toString())
        helper?.setText(R.id.tvHistory, item)
    }
}
