/*
 * Shows a single-choice list of KeyValueBean items, each with a radio icon, and remembers which
 * key is chosen. Tapping a row stores that row's key, value and nested dicts, then redraws every
 * row so that only rows whose key matches show the selected icon. Callers read the choice back
 * through the getters. setSelected presets the choice without redrawing, so it takes effect on the
 * next bind.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.KeyValueBean

/**
 * 案源选择适配器
 *
 */
class CaseValueChooseAdapter(layoutResId: Int) : BaseQuickAdapter<KeyValueBean,BaseViewHolder>(layoutResId) {
    private var selectedValue : String?=null
    private var selectedKey : String?=null
    private var dicts:List<KeyValueBean>?=null

    override fun convert(helper: BaseViewHolder?, item: KeyValueBean?) {
        helper?.setText(R.id.tv_value,item?.value)

        // Rows match by key. When a row matches, its value overwrites selectedValue, so a key
        // preset through setSelected picks up the value that is actually displayed.
        if(selectedKey == item?.key){
            selectedValue = item?.value
            helper?.setImageResource(R.id.im_choose,R.mipmap.ic_radio_btn_select)
        }else{
            helper?.setImageResource(R.id.im_choose,R.mipmap.ic_radio_btn_default)
        }

        helper?.itemView?.setOnClickListener({
            // Tapping the row that is already selected does nothing. A null key or value is stored
            // as an empty string.
            if(selectedKey!=item?.key){
                selectedKey = item?.key?:""
                selectedValue = item?.value?:""
                // Only a tap updates dicts. setSelected leaves the previous list in place.
                dicts = item?.dicts
                notifyDataSetChanged()
            }
        })
    }

    fun getDicts():List<KeyValueBean>? = dicts
    fun getSelectedValue() :String = selectedValue?:""
    fun getSelectedKey() :String = selectedKey?:""
    fun setSelected(selectedKey:String?,selectedValue:String?){
        this.selectedKey = selectedKey
        this.selectedValue = selectedValue
    }
}
