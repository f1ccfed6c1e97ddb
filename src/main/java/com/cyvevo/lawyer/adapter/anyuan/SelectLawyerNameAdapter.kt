/*
 * Lists chosen lawyers as removable entries, preferring lawyerName and falling back to name when
 * it is empty, and registers the delete icon as a child click so the host's item-child listener
 * handles removal.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerList
import util.TextHelper

class SelectLawyerNameAdapter(layoutResId: Int) : BaseQuickAdapter<LawyerList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: LawyerList?) {
        if(TextHelper.isNotEmpty(item?.lawyerName)) {
            helper?.setText(R.id.tvUserName, item?.lawyerName)
        } else {
            helper?.setText(R.id.tvUserName, item?.name)
        }
        helper?.addOnClickListener(R.id.ivDelete)
    }

}
