/*
 * Renders rows that are either section headers or key/value pairs. A non-null title shows the
 * header block and hides the value block. Otherwise the row shows the key and the value with
 * trailing zero decimals stripped.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseHandlingDataChildBean

class NegotiationDataChildAdapter(layoutResId: Int) :
    BaseQuickAdapter<CaseHandlingDataChildBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: CaseHandlingDataChildBean?) {
        if (null != item?.title) {
            helper?.setGone(R.id.item_cs_tv_and_cs_tv_value_title, true)
            helper?.setGone(R.id.item_cs_tv_and_cs_tv_value, false)
            helper?.setText(R.id.tv_title, item.title)
        } else {
            helper?.setGone(R.id.item_cs_tv_and_cs_tv_value_title, false)
            helper?.setGone(R.id.item_cs_tv_and_cs_tv_value, true)
            helper?.setText(R.id.item_cs_tv_key, item?.key)

            // 处理数值：去除小数点后无意义的0
            if (null != item?.value) {
                helper?.setText(R.id.item_cs_tv_value, removeTrailingZeros(item.value))
                helper?.setGone(R.id.iv_hint, true)
            } else {
                helper?.setText(R.id.item_cs_tv_value, "")
                helper?.setGone(R.id.iv_hint, false)
            }

        }
    }

    /**
     * 去除数字字符串中小数点后无意义的0
     * 例如：1400.00 -> 1400, 1400.10 -> 1400.10, 1400.01 -> 1400.01
     */
    private fun removeTrailingZeros(value: String?): String? {
        // The pattern removes only a dot followed solely by zeros at the end. So "12.0" becomes
        // "12", while "12.50" and "12." are left as they are.
        return value?.replace(Regex("\\.0+$"), "")
    }
}
