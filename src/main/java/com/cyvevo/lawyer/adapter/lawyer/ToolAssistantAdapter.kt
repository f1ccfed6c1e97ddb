/*
 * Binds tool-assistant entries into rows that expand and collapse, each showing three text fields
 * and an arrow. The expanded state is kept on the item's isOpen flag. Binding restores the state
 * from that flag, and a tap on the row background flips it in place.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.ToolAssistantList
import com.minminaya.widget.GeneralRoundRelativeLayout

class ToolAssistantAdapter(layoutResId: Int) : BaseQuickAdapter<ToolAssistantList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: ToolAssistantList?) {

        if (item != null) {
            // On bind, con_arrow visibility and the iv_arrow image follow isOpen for both
            // closed and open items.
            if (helper != null) {
                helper.setImageResource(R.id.iv_arrow, if (item.isOpen) R.mipmap.drop_down else R.mipmap.top_blue)
                helper.setGone(R.id.con_arrow, item.isOpen)
            }
        }
        helper?.setText(R.id.tv_question_category_desc,item?.questionCategoryDesc)
        helper?.setText(R.id.tv_role,item?.role)
        helper?.setText(R.id.tv_function_desc,item?.functionDesc)
        val layout = helper?.getView<GeneralRoundRelativeLayout>(R.id.general_bg)
        // The tap changes the row's views directly and then saves the new state on the item. A
        // later rebind of a recycled view therefore shows the same expanded or collapsed look.
        layout?.setOnClickListener { v ->
            if (item != null && item.isOpen) {
                // 关闭
                helper?.setImageResource(R.id.iv_arrow, R.mipmap.top_blue)
                helper?.setGone(R.id.con_arrow, false)
                item.isOpen = false
            } else {
                // 开启
                helper?.setImageResource(R.id.iv_arrow, R.mipmap.drop_down)
                helper?.setGone(R.id.con_arrow, true)
                if (item != null) {
                    item.isOpen = true
                }
            }
        }
    }
}
