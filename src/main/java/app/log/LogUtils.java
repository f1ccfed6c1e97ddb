/*
 * Masks and logs strings. maskString replaces every second digit, letter or CJK character with
 * '*'. concatMasked and formatMessage build a message with optional masking. The log methods skip
 * empty input before writing through android.util.Log. Only logErrorWithDetail masks anything,
 * because logError and logInfo pass false and log their text as given.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public abstract class LogUtils {

    /**
     * 非特殊字符
     */
    public static final Pattern maskPattern = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4E00-\u9FA5]*");

    public static String maskString(String param) {
        if (TextUtils.isEmpty(param)) {
            return param;
        }
        int len = param.length();
        // count numbers the matching chars from 1, so the 2nd, 4th and later even-numbered matches
        // are masked; for example, "ab-cd" becomes "a*-c*".
        int count = 1;
        // A one-char input becomes "*" whatever the char is, even one the pattern would not mask.
        if (1 == len) {
            return String.valueOf('*');
        }
        StringBuilder stringBuilder = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            char c = param.charAt(i);
            if (maskPattern.matcher(String.valueOf(c)).matches()) {
                if ((count % 2) == 0) {
                    c = '*';
                }
                count++;
            }
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }


    /***
     * 前缀拼接脱敏后的文本
     * @param text 字符前缀
     * @param params 需要脱敏的文本
     */
    public static String concatMasked(String text, String params) {
        // 512 is only the starting capacity, and longer text grows the builder. Null or empty
        // parts are skipped, so two empty inputs give "".
        StringBuilder stringBuilder = new StringBuilder(512);
        if (!TextUtils.isEmpty(text)) {
            stringBuilder.append(text);
        }
        if (!TextUtils.isEmpty(params)) {
            stringBuilder.append(maskString(params));
        }
        return stringBuilder.toString();
    }

    public static String formatMessage(String text, boolean isDesensitize) {
        StringBuilder stringBuilder = new StringBuilder(512);
        if (!TextUtils.isEmpty(text)) {
            if (isDesensitize) {
                stringBuilder.append(maskString(text));
            } else {
                stringBuilder.append(text);
            }
        }
        return stringBuilder.toString();
    }


    public static void logError(String tag, String message) {
        if(TextUtils.isEmpty(message)){
            return;
        }
        Log.e(tag, formatMessage(message, false));
    }

    public static void logErrorWithDetail(String tag, String errorPrefix, String exceptionDetail) {
        if (TextUtils.isEmpty(errorPrefix) && TextUtils.isEmpty(exceptionDetail)) {
            return;
        }
        // errorPrefix is logged as is and only exceptionDetail is masked; the call is skipped only
        // when both are empty.
        Log.e(tag, concatMasked(errorPrefix, exceptionDetail));
    }

    public static void logInfo(String tag, String message) {
        if(TextUtils.isEmpty(message)){
            return;
        }
        Log.i(tag, formatMessage(message, false));
    }
}
