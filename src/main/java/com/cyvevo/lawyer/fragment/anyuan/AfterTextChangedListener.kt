/*
 * Reduces TextWatcher to one callback fired after each edit with the new text, or an empty string
 * for a null Editable; the other two hooks do nothing.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.text.Editable
import android.text.TextWatcher

class AfterTextChangedListener(
    private val callback: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        callback(s?.toString().orEmpty())
    }
}
