/*
 * Returns a KeyValueBean's value as display text, or empty text when null.
 */
package com.cyvevo.lawyer.activity.anyuan

import com.cyvevo.lawyer.bean.KeyValueBean

/**
 * KeyValueBean值提取器
 */
object KeyValueValueExtractor : (KeyValueBean) -> CharSequence {
    override fun invoke(it: KeyValueBean): CharSequence = it.value ?: ""
}
