/*
 * Regex helpers for masking phone numbers and for checking identity card and phone number formats.
 */
package util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class StringUtils {
    public static String maskPhoneNumber(String phone) {
        // Masks the middle four digits of each run of eleven digits, so 13812345678 becomes
        // 138****5678. Null or empty input is returned as is.
        return TextUtils.isEmpty(phone) ? phone : phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static boolean isIdCardNumber(String num) {
        return Pattern.matches("(^\\d{15}$)|(^\\d{17}[\\dXx]$)", num);
    }

    public static boolean matchesRegex(String regex, String input) {
        return !TextUtils.isEmpty(input) && Pattern.matches(regex, input);
    }

    public static boolean isPhoneNumber(String input) {
        return matchesRegex("^1[0-9]{10}$", input);
    }
}
