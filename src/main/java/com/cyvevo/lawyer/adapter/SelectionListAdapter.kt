package com.cyvevo.lawyer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.KeyValueBean

/**
 * Rows of LawyerDutyPresenter's multiple-choice picker: the value and a check mark for each checked
 * item (the presenter keeps the checked flags on the beans).
 */
class SelectionListAdapter : BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.item_dialog_multiple_choice) {
    override fun convert(helper: BaseViewHolder?, item: KeyValueBean?) {
        helper?.setText(R.id.tv_title, item?.value)
        helper?.setImageResource(
            R.id.iv_check,
            if (item?.isChecked == true) R.mipmap.ic_checked else R.mipmap.ic_unchecked
        )
    }
}
