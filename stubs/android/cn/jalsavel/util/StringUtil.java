/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): StringUtil, lenient conversions of JSON values (null or unparsable gives "", 0, false). */
package cn.jalsavel.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {
    public static String getString(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    public static Integer getInteger(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return Integer.valueOf(getString(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Long getLong(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return Long.valueOf(getString(o).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static boolean getBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        String s = getString(o).trim();
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0 || "null".equals(s);
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
