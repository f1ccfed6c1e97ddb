/*
 * Lists duty lawyers with an avatar chosen by sex, a specialty/post line, and a check box that is
 * visible only in multi-select mode. The selection is a list supplied by the caller and matched by
 * id. The adapter never adds or removes entries itself; the caller changes the selection and
 * passes it in through setSelectedLawyers, which redraws every row.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DutyLawyersList

/**
 * 值班提醒人员选择
 */
class DutyRemindUserAdapter(layoutResId: Int) : BaseQuickAdapter<DutyLawyersList,BaseViewHolder>(layoutResId) {
    //是否多选模式 默认单选
    private var selectMode = false
    /**
     * The list passed in is kept by reference, not copied. Later changes the caller makes to it
     * decide which rows look checked on the next bind.
     */
    private var selectedLawyers = mutableListOf<DutyLawyersList>()
    override fun convert(helper: BaseViewHolder?, item: DutyLawyersList?) {
        helper?.setText(R.id.tv_name,item?.lawyerName)

        when(item?.sex){
            1-> helper?.setImageResource(R.id.im_head,R.mipmap.ic_tp_men)
            0-> helper?.setImageResource(R.id.im_head,R.mipmap.ic_tp_women)
            else -> helper?.setImageResource(R.id.im_head,R.mipmap.ic_tp_header)
        }

        // A missing specialty or post is replaced by — —, for example — —/Partner.
        helper?.setText(R.id.tv_law_type,"${item?.expertiseTypeName?:"— —"}/${item?.postName?:"— —"}")

        helper?.setGone(R.id.im_choose,selectMode)
        // An empty selection skips the id lookup and draws every row unchecked.
        val selected = selectedLawyers.isNotEmpty()
        if(selected){
            if(isLawyerSelected(item)){
                helper?.setImageResource(R.id.im_choose,R.mipmap.ic_check_box_select)
            }else{
                helper?.setImageResource(R.id.im_choose,R.mipmap.ic_check_box_default)
            }
        }else{
            helper?.setImageResource(R.id.im_choose,R.mipmap.ic_check_box_default)
        }

    }

    /**
     * Scans the list linearly, comparing ids. A null item matches an entry whose id is also null.
     * An empty list gives false.
     */
    fun isLawyerSelected(item:DutyLawyersList?):Boolean{
        selectedLawyers.forEach{
            if(item?.id == it?.id){
                return true
            }
        }
        return false
    }

    /**
     * Changing the mode redraws every row, so all check boxes appear or disappear together.
     */
    fun setSelectMode(isSelect:Boolean){
        selectMode = isSelect
        notifyDataSetChanged()
    }

    fun setSelectedLawyers(list:MutableList<DutyLawyersList>){
        selectedLawyers = list
        notifyDataSetChanged()
    }

}
