/*
 * Shows filter options as chips and highlights the one whose id equals selectedId. The highlighted
 * option's name is captured during binding. Right after setSelectedId, getSelectedName therefore
 * still returns the old name until the rows have been bound again.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.QueryTypeBean
import util.ViewUtils

class DutyScreenAdapter : BaseQuickAdapter<QueryTypeBean, BaseViewHolder>(R.layout.layout_duty_screen) {
    /**
     * The starting value is "-1", so no chip is highlighted unless an item's id is "-1".
     */
    private var selectedId:String = "-1"
    private var selectedName:String? = ""
    override fun convert(helper: BaseViewHolder?, item: QueryTypeBean?) {
        helper?.setText(R.id.tv_content,item?.name)

        if(selectedId == item?.id){//选中
            selectedName = item?.name
            // Both branches set the background and the text color, because a recycled view keeps
            // whatever the previous row set.
            helper?.itemView?.setBackgroundResource(R.drawable.icon_bg_bor_pr)
            helper?.setTextColor(R.id.tv_content,ViewUtils.getColor(mContext,R.color.c_244aaf))
        }else{//未选中
            helper?.itemView?.setBackgroundColor(ViewUtils.getColor(mContext,R.color.c_e7e8ea))
            helper?.setTextColor(R.id.tv_content,ViewUtils.getColor(mContext,R.color.c_242726))
        }

    }

    fun getSelectedId() = selectedId

    fun getSelectedName() = selectedName

    fun setSelectedId(id:String){
        selectedId = id
        notifyDataSetChanged()
    }
}
