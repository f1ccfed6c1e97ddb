/*
 * Renders the phase tabs of an agent level: each tab's name, an optional icon, an arrow coloured
 * by status and a marker on the selected phase. setSelectedPhaseId stores the id and rebinds every
 * row, so only the matching tab shows its marker.
 */
package com.cyvevo.lawyer.adapter.lawyer

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AgentLevelPhaseList
import util.ImageLoader
import util.TextHelper

class CaseHomepageProcessTabAdapter(layoutResId: Int) :
    BaseQuickAdapter<AgentLevelPhaseList, BaseViewHolder>(layoutResId) {
    private var selectedPhaseId = 0
    override fun convert(helper: BaseViewHolder?, item: AgentLevelPhaseList?) {
        item ?: return
        item.iconUrl.takeIf { TextHelper.isNotEmpty(it) }?.let {
            ImageLoader.loadImage(
                it,
                helper?.getView(R.id.iv)
            )
        }
        val tvMore = helper?.getView<TextView>(R.id.tv)
        tvMore?.text = item.agentLevelPhaseName
        // The typeface is reset to normal on each bind because a recycled view may still be bold
        // from a status 2 item.
        tvMore?.setTypeface(null, Typeface.NORMAL)
        // Status 1 or 3 uses the white arrow with dark text, status 2 the bold blue style, and any
        // other value the coloured arrow with grey text.
        val (arrowRes, textColorRes) = when (item.agentLevelStatus) {
            1, 3 -> {
                Pair(R.mipmap.icon_right_white_arrow, R.color.color_333)
            }

            2 -> {
                tvMore?.setTypeface(null, Typeface.BOLD)
                Pair(R.mipmap.icon_right_arrow_another, R.color.color_1d82ff)
            }
            
            else -> {
                Pair(R.mipmap.icon_right_arrow_color, R.color.color_757575)
            }
            
        }
        helper?.setImageResource(R.id.ivArrow, arrowRes)
        tvMore?.setTextColor(ContextCompat.getColor(mContext, textColorRes))
        // setVisible switches between visible and invisible, so a hidden marker, and the arrow
        // hidden on the last tab, still keep their space.
        helper?.setVisible(R.id.ivSelected, selectedPhaseId == item.agentLevelPhaseId)
        helper?.setVisible(
            R.id.ivArrow, (helper.adapterPosition != data.size - 1)
        )
    }

    fun setSelectedPhaseId(agentLevelPhaseId: Int) {
        selectedPhaseId = agentLevelPhaseId
        notifyDataSetChanged()
    }
}
