/*
 * Renders case chat messages. Each row holds two mirrored sets of views for avatar, name, content
 * and date. Role 1 fills the first set, and any other role fills the "_in" set. Whichever set is
 * unused stays invisible.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.ChatBean

class CaseChatAdapter (layoutResId: Int):
    BaseQuickAdapter<ChatBean, BaseViewHolder>(layoutResId){
    override fun convert(helper: BaseViewHolder?, item: ChatBean?) {
        // Every view in both sets is set explicitly on each bind, because a recycled holder would
        // otherwise keep the other role's visibility.
        if(item!=null && item.role == 1){
            // setVisible switches between VISIBLE and INVISIBLE, so the hidden set still takes up
            // layout space.
            helper?.setVisible(R.id.iv_head,true)
            helper?.setVisible(R.id.tv_name,true)
            helper?.setVisible(R.id.tv_chat_content,true)
            helper?.setVisible(R.id.tv_chat_date,true)

            helper?.setVisible(R.id.iv_head_in,false)
            helper?.setVisible(R.id.tv_name_in,false)
            helper?.setVisible(R.id.tv_content_in,false)
            helper?.setVisible(R.id.tv_date_in,false)

            helper?.setText(R.id.tv_name,item.senderName)
            helper?.setText(R.id.tv_chat_content,item.content)
            helper?.setText(R.id.tv_chat_date,item.gmtCreated)
        }else{
            helper?.setVisible(R.id.iv_head,false)
            helper?.setVisible(R.id.tv_name,false)
            helper?.setVisible(R.id.tv_chat_content,false)
            helper?.setVisible(R.id.tv_chat_date,false)

            helper?.setVisible(R.id.iv_head_in,true)
            helper?.setVisible(R.id.tv_name_in,true)
            helper?.setVisible(R.id.tv_content_in,true)
            helper?.setVisible(R.id.tv_date_in,true)


            helper?.setText(R.id.tv_name_in,item?.senderName)
            helper?.setText(R.id.tv_content_in,item?.content)
            helper?.setText(R.id.tv_date_in,item?.gmtCreated)
        }
    }
}
