/*
 * Renders agent-level tabs. The row whose agentLevelId equals the stored selection gets a white
 * background and the rest a light grey one. setSelectedAgentLevelId stores a new selection and
 * rebinds every row. The initial selection of 0 matches only a level whose id is 0.
 */
package com.cyvevo.lawyer.adapter.lawyer

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AgentLevelList
import com.minminaya.widget.GeneralRoundRelativeLayout
import util.getColorCompat

/**
 * 代理级别
 */
class CaseHomepageCategoryAdapter(layoutResId:Int):BaseQuickAdapter<AgentLevelList,BaseViewHolder>(layoutResId){
    private var selectedAgentLevelId = 0
    override fun convert(helper: BaseViewHolder?, item: AgentLevelList?) {
        helper ?: return
        item ?: return
        val textView: TextView = helper.getView(R.id.tv_title)
        val mLayout: GeneralRoundRelativeLayout = helper.getView(R.id.mLayout)
        textView.text = item.agentLevelName
        // Typeface and text colour are reset on every bind, so a recycled row that last showed a
        // status 2 item does not stay bold and blue.
        textView.setTypeface(null, Typeface.NORMAL)
        helper.setTextColor(R.id.tv_title, mContext.getColorCompat(R.color.color_333))
        if (selectedAgentLevelId == item.agentLevelId) {
            mLayout.setBackgroundColor(mContext.getColorCompat(R.color.white))
        } else {
            mLayout.setBackgroundColor(mContext.getColorCompat(R.color.color_fafafa))
        }
        if (item.agentLevelStatus == 2) {
            textView.setTypeface(null, Typeface.BOLD)
            helper.setTextColor(R.id.tv_title, mContext.getColorCompat(R.color.color_1d82ff))
        }
        // The right divider is hidden only on the last row.
        helper.setGone(R.id.viewRight, helper.adapterPosition != data.size - 1)
    }

    /**
     * 设置选中代理级别ID
     * @param agentLevelId 代理级别ID
     */
    fun setSelectedAgentLevelId(agentLevelId: Int) {
        selectedAgentLevelId = agentLevelId
        notifyDataSetChanged()
    }
}
