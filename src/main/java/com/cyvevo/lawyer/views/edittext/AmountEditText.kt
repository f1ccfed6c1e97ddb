/*
 * Limits a numeric decimal field to at most nine integer digits and two fraction digits, and shows
 * amounts with exactly two decimals. The text watcher trims over-long input as the user types, the
 * focus listener calls formatAmount when focus leaves, and getAmountValue reads the parsed value.
 * Every non-empty setText goes through the override, which rewrites numeric text in "0.00" form,
 * so the watcher's trims also gain two decimals. The shared formatting flag keeps the watcher from
 * reacting to these nested setText calls.
 */
package com.cyvevo.lawyer.views.edittext

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(textWatcher)

        setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                formatAmount()
            }
        }
    }

    /**
     * Cuts the integer part to nine digits and the fraction to two: "12.345" becomes "12.34", and
     * "1234567890.5" becomes "123456789.5", which setText then shows as "123456789.50".
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            if (formatting) return
            formatting = true

            try {
                val text = editable.toString()

                // An empty field or a lone point is left for the user to keep typing.
                if (text.isEmpty() || text == ".") return

                val decimalIndex = text.indexOf('.')

                if (decimalIndex != -1) {
                    if (decimalIndex > 9) {
                        val truncated =
                            text.substring(0, 9) + text.substring(decimalIndex)
                        setText(truncated)
                        setSelection(truncated.length)
                    } else if (text.length - decimalIndex > 3) {
                        val truncated = text.substring(0, decimalIndex + 3)
                        setText(truncated)
                        setSelection(truncated.length)
                    }
                } else if (text.length > 9) {
                    val truncated = text.substring(0, 9)
                    setText(truncated)
                    setSelection(truncated.length)
                }

            } finally {
                formatting = false
            }
        }
    }

    /**
     * Set while this class is changing the text itself; the watcher and formatAmount both return
     * early when it is set, because their own setText calls fire the watcher again.
     */
    private var formatting = false

    fun formatAmount() {
        if (formatting) return
        formatting = true

        try {
            val rawText = text.toString().trim()

            if (rawText.isEmpty() || rawText == ".") return

            try {
                val bigDecimal = BigDecimal(rawText)
                // Counts the integer digits: 123.45 has precision 5 and scale 2, giving 3, and
                // 0.05 gives -1.
                val integerDigits = bigDecimal.precision() - bigDecimal.scale()

                // Values with more than nine integer digits are left as typed.
                if (integerDigits <= 9) {
                    val formatted = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(bigDecimal)
                    setText(formatted)
                    setSelection(formatted.length)
                }

            } catch (e: NumberFormatException) {
                // not a number: leave the text unchanged
            }

        } finally {
            formatting = false
        }
    }

    /**
     * Returns the typed value without rounding, or null for an empty field, a lone point, or text
     * that BigDecimal cannot parse.
     */
    fun getAmountValue(): BigDecimal? {
        val text = text.toString().trim()
        return if (text.isNotEmpty() && text != ".") {
            try {
                BigDecimal(text)
            } catch (e: NumberFormatException) {
                null
            }
        } else null
    }

    /**
     * Numeric text is rounded to two decimals and the cursor is moved to its end; any other text,
     * including null and empty text, is set unchanged.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (text.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }

        try {
            val bigDecimal = BigDecimal(text.toString())
            val formatted = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(bigDecimal)
            super.setText(formatted, type)
            setSelection(formatted.length)
        } catch (e: NumberFormatException) {
            super.setText(text, type)
        }
    }
}
