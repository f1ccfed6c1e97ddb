/*
 * Shows the current length of an edited text in the given TextView, refreshing it after each
 * change.
 */
package com.cyvevo.lawyer.views.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class CounterTextWatcher(private val view: TextView) : TextWatcher {

	override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
		// No action needed here
	}

	override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
		// No action needed here
	}

	override fun afterTextChanged(s: Editable) {
		// For example, twelve characters display as "12".
		view.text = "" + s.length
	}
}
