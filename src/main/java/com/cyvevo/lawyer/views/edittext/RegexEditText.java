package com.cyvevo.lawyer.views.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyvevo.lawyer.R;

import java.util.regex.Pattern;

/**
 * EditText that refuses any typed or pasted input after which the text would no longer match the regular
 * expression given by the inputRegex attribute. Without one it accepts everything.
 */
public class RegexEditText extends AppCompatEditText implements InputFilter {
    public Pattern inputPattern;

    public RegexEditText(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RegexEditText);
        String regex = a.getString(R.styleable.RegexEditText_inputRegex);
        a.recycle();
        if (regex != null && !regex.isEmpty()) {
            inputPattern = Pattern.compile(regex);
            InputFilter[] old = getFilters();
            InputFilter[] filters = new InputFilter[old.length + 1];
            System.arraycopy(old, 0, filters, 0, old.length);
            filters[old.length] = this;
            setFilters(filters);
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Deleting is always allowed.
        if (start == end) return null;
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return inputPattern.matcher(result).matches() ? null : "";
    }
}
