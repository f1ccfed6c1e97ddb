/*
 * Renders key/value search types as rows, showing each value and highlighting the one row whose
 * key matches the stored selection. setSelectedKey only stores the key, so the caller must refresh
 * the adapter for the highlight to move.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.KeyValueBean
import util.ViewUtils

class SearchTypeAdapter(layoutResId: Int) : BaseQuickAdapter<KeyValueBean, BaseViewHolder>(layoutResId) {

    private var selectedKey: String = ""

    override fun convert(helper: BaseViewHolder?, item: KeyValueBean?) {
        helper?.setText(R.id.tvSearchTypeName, item?.value)
        if(selectedKey == item?.key) {
            // setGone(id, true) makes the view visible, so the check icon shows only on the
            // selected row and is removed from layout elsewhere.
            helper?.setGone(R.id.ivSearchSelect, true)
            helper?.setTextColor(R.id.tvSearchTypeName, ViewUtils.getColor(mContext, R.color.typeface_high))
        } else {
            helper?.setGone(R.id.ivSearchSelect, false)
            helper?.setTextColor(R.id.tvSearchTypeName, ViewUtils.getColor(mContext, R.color.typeface_middle))
        }
    }

    fun setSelectedKey(keyId: String) {
        this.selectedKey = keyId
    }
}
