/*
 * Each assistant row shows userName in tv_name, or an empty string when it is absent. The row
 * shows deptName in tv_department, or "--" whenever TextHelper reports the department empty.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawCaseUserInfoBean
import util.TextHelper

class LawyerAssistantAdapter(layoutResId: Int) :
    BaseQuickAdapter<LawCaseUserInfoBean, BaseViewHolder>(layoutResId) {
    override fun convert(
        helper: BaseViewHolder?,
        item: LawCaseUserInfoBean?
    ) {
        helper?.setText(
            R.id.tv_name,
            item?.userName?:""
        )
        helper?.setText(
            R.id.tv_department,
            if (TextHelper.isNotEmpty(item?.deptName)) item?.deptName else "--"
        )
    }
}
