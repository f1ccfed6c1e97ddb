/*
 * Renders pushed dispatch messages as rows of phase name, last-modified time and message text.
 * Each value is copied field by field from its MessagePush, with no formatting and no adapter
 * state.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.MessagePush

class DispatchMessageAdapter(layoutResId: Int) :
    BaseQuickAdapter<MessagePush, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: MessagePush?) {
        helper?.setText(R.id.title, item?.invitationPushPhaseName)
        helper?.setText(R.id.time, item?.gmtModified)
        helper?.setText(R.id.content, item?.messageContent)
    }
}
