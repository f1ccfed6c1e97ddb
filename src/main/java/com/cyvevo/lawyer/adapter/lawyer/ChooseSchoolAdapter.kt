/*
 * Lists universities by name with the current search keyword highlighted, and passes each tapped
 * item to one optional callback. The keyword is read only while a row binds, so rows show a new
 * keyword only after the data changes or the list is refreshed.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.UniversityListBean
import util.TextHelper

/**
 * 选择学校adapter
 *
 */
class ChooseSchoolAdapter(layoutResId: Int) : BaseQuickAdapter<UniversityListBean,BaseViewHolder>(layoutResId) {
    private var itemClickListener:((UniversityListBean?) -> Unit)? = null
    private var keyword = ""
    override fun convert(helper: BaseViewHolder?, item: UniversityListBean?) {
        //高亮匹配的关键字
        val content = TextHelper.highlightMatches(item?.name,keyword)
        helper?.setText(R.id.tv_name,content)
        helper?.itemView?.setOnClickListener({
            // When no listener is set, the tap is ignored.
            itemClickListener?.invoke(item)
        })
    }

    fun setOnSchoolClick(listener:((UniversityListBean?) -> Unit)?){
        this.itemClickListener = listener
    }

    fun setKeyword(content: String){
        keyword = content
    }
}
