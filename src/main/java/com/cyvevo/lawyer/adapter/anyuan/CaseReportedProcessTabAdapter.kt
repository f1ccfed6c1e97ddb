/*
 * Draws one row per process phase as a timeline step: an icon loaded from processIcon when
 * present, the phase name, and either the formatted processTime or the phaseProcess text. Rows
 * with a processTime get the completed colors and the ic_case_process background; rows without one
 * get the other colors and ic_case_process_ugly.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean
import util.DateUtils2
import util.ImageLoader
import util.TextHelper
import util.ViewUtils

class CaseReportedProcessTabAdapter(layoutResId: Int) :
    BaseQuickAdapter<CaseReportBean.PhaseLogs, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: CaseReportBean.PhaseLogs?) {
        // A null item leaves the recycled row unchanged.
        if (item == null) return
        item.processIcon.takeIf { TextHelper.isNotEmpty(it) }?.let {
            ImageLoader.loadImage(it
                , helper?.getView(R.id.iv_icon)
            )
        }
        helper?.setText(R.id.tv_process_name,item.phaseName)
        if (TextHelper.isNotEmpty(item.processTime)){
            helper?.setText(R.id.tv_time,DateUtils2.convertDateFormat(item.processTime, "yyyy-MM-dd HH:mm"))
            helper?.setTextColor(R.id.tv_process_name,ViewUtils.getColor(mContext,R.color.case_process_212533))
            helper?.setTextColor(R.id.tv_time,ViewUtils.getColor(mContext,R.color.case_process_227be4))
            helper?.setImageResource(R.id.iv_bg,R.mipmap.ic_case_process)
        }else{
            helper?.setText(R.id.tv_time,item.phaseProcess)
            helper?.setTextColor(R.id.tv_process_name,ViewUtils.getColor(mContext,R.color.case_process_227be4))
            helper?.setTextColor(R.id.tv_time,ViewUtils.getColor(mContext,R.color.case_process_9a9aa2))
            helper?.setImageResource(R.id.iv_bg,R.mipmap.ic_case_process_ugly)
        }
        // The row at the last data index hides iv_bg (with 4 phases, position 3); setVisible
        // leaves it INVISIBLE rather than GONE, so its space is kept.
        val bottomSheet = helper?.adapterPosition == data.size - 1
        helper?.setVisible(R.id.iv_bg,!bottomSheet)
    }
}
