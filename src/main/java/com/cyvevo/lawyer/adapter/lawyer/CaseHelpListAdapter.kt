/*
 * Binds assistance entries to rows: user name, creation time, assist type description and notes.
 * Null or empty notes both fall back to the placeholder 无.
 */
package com.cyvevo.lawyer.adapter.lawyer

import util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawCaseAssistList

/**
 * 协助事项
 */
class CaseHelpListAdapter(layoutResId:Int):BaseQuickAdapter<LawCaseAssistList,BaseViewHolder>(layoutResId){
    override fun convert(helper: BaseViewHolder?, item: LawCaseAssistList?) {
        helper?.setText(R.id.tv_userName,item?.userName)
        helper?.setText(R.id.tv_startTime,item?.gmtCreated)
        helper?.setText(R.id.tv_assistType,item?.assistTypeDesc)
        helper?.setText(R.id.tv_remake,if(TextHelper.isNotEmpty(item?.assistNotes)) item?.assistNotes else "无")
    }
}
