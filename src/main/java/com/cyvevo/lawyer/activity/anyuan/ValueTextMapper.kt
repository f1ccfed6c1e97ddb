package com.cyvevo.lawyer.activity.anyuan

import com.cyvevo.lawyer.bean.KeyValueBean

/**
 * 用于将 `KeyValueBean` 对象映射为字符串。
 * 提取 `value` 字段作为显示文本，为空时返回空字符串。
 */
object ValueTextMapper : (KeyValueBean) -> CharSequence {
    override fun invoke(it: KeyValueBean): CharSequence = it.value.orEmpty()
}
