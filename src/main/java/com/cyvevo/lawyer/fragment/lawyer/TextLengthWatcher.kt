package com.cyvevo.lawyer.fragment.lawyer

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

//region TextLengthWatcher - 文本长度监听器
/**
 * 文本长度监听器（内部工具类） - 更新文本长度显示
 * 用于更新EditText的字数统计TextView
 * @param view 显示字数统计的TextView
 * @param text 输入框
 */
internal class TextLengthWatcher(private val view: TextView?, private val text: EditText) : TextWatcher {
    /**
     * 文本变化后回调 - 更新字数统计显示
     * @param editable 编辑内容
     */
    override fun afterTextChanged(editable: Editable) {
        // Reads the length from the EditText, so a null view makes this a no-op. The "/100" is
        // only a label; nothing here limits input to 100 characters.
        view?.text = "${text.length()}/100"
    }

    /**
     * 文本变化前回调
     * @param s CharSequence
     * @param start 开始位置
     * @param count 将被替换的字符数
     * @param after 新增字符数
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * 文本变化中回调
     * @param s CharSequence
     * @param start 开始位置
     * @param before 被替换的原字符数
     * @param count 新增字符数
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
//endregion
