/*
 * String and span helpers built around isEmpty, which treats null, blank text and the literal
 * "null" as empty. Splitting, comparing, trimming and defaulting all go through it, while the span
 * methods mark every regex match in a copy of the text.
 */
package util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextHelper {

    public static List splitToList(String source, String regex) {
        if (isEmpty(source)) {
            return new ArrayList();
        }
        // Returns a mutable copy. String.split drops trailing empty parts, so "a,b,," split on ","
        // gives [a, b].
        return new ArrayList(Arrays.asList(source.split(regex)));
    }

    public static boolean isSameText(String left, String right) {
        // Both sides go through trimOrEmpty, so " a " equals "a" and null equals "null".
        return trimOrEmpty(left).equals(trimOrEmpty(right));
    }

    public static int countNonWhitespace(String content) {
        Pattern p = Pattern.compile("\\s+");
        Matcher m = p.matcher(content);
        String after = m.replaceAll("");
        return after.length();
    }

    public static SpannableStringBuilder highlightMatches(String content, String pattern) {
        if (isEmpty(content)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(content);
        while (m.find()) {
            // A new span is made for each match, because setting the same span object again would
            // only move it.
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#E30007"));
            ssb.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static boolean isEmpty(CharSequence s) {
        // "null".equals(s) is true only when s is a String, so a StringBuilder holding "null" is
        // not treated as empty.
        return s == null || s.toString().trim().length() == 0 || "null".equals(s);
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static String join(List source, String separator) {
        StringBuilder builder = new StringBuilder();
        if (source == null) {
            return builder.toString();
        }
        for (int i = 0; i < source.size(); i++) {
            // Elements must be Strings, and a null element appends "null". Separators go only
            // between elements, so [a, b, c] joined with "," gives "a,b,c".
            builder.append((String) source.get(i));
            if (i < source.size() - 1)
                builder.append(separator);
        }
        return builder.toString();
    }

    public static SpannableString boldDigits(String source) {
        SpannableString ss = new SpannableString(source);
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(ss);
        // Each digit run is bolded separately, so in "a12b3" both "12" and "3" are bold.
        while (m.find()) {
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            ss.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static String substringBeforeLastDot(String source) {
        // "a.b.c" gives "a.b"; text without a dot is returned whole.
        return source.lastIndexOf(".") != -1 ? source.substring(0, source.lastIndexOf(".")) : source;
    }

    public static String trimOrEmpty(String s) {
        if (isEmpty(s)) {
            return "";
        } else {
            return s.trim();
        }
    }

    public static String orDefault(String s, String defaultValue) {
        return isEmpty(s) ? defaultValue : s;
    }

    /** Null becomes "". */
    public static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
