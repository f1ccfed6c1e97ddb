/*
 * Lists chat conversations by matter title and latest content, with an unread marker on each row.
 * markReadByMatterId clears that marker for a whole matter.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.ChatMessage

class MessageChatAdapter(layoutResId: Int) :
    BaseQuickAdapter<ChatMessage, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: ChatMessage?) {
        // setGone shows the marker only for a non-null unread item; read or null items get GONE.
        helper?.setGone(R.id.read_view, item != null && !item.readFlag)
        helper?.setText(R.id.chat_name, item?.matterTitle)
        helper?.setText(R.id.chat_content, item?.content)
    }

    /**
     * Unlike the message lists, it does not stop at the first hit: every row with the given
     * matterId is marked and rebound.
     */
    fun markReadByMatterId(matterId: Int?) {
        for (i in 0 until this.mData.size) {
            val m = mData[i]
            if (m?.matterId == matterId) {
                m?.readFlag = true
                notifyItemChanged(i)
            }
        }
    }
}
