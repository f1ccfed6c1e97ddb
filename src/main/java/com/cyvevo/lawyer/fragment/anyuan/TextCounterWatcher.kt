/*
 * Text watcher that, after each edit, shows the edit text's length against maxLength and passes
 * the full text to a callback.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/** 文本改变监听 并且支持实时更新输入字数 */
class TextCounterWatcher(private val counterView: TextView?,
                         private val editText: EditText,
                         private val maxLength: Int,
                         private val onTextChangedCallback: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // 更新字数统计
        counterView?.text = "${editText.text.length}/$maxLength"
        onTextChangedCallback(editText.text.toString())
    }
}
