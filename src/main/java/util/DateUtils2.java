package util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils2 {
    // ThreadLocal holder for SimpleDateFormat
    public static ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<>();
    // Default date format
    public static SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Returns Date.compareTo's result, or 2 on any parse failure, so callers must check for 2
     * before reading an order.
     */
    public static int compareDates(String dateStr1, String dateStr2, String pattern) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern); // 定义日期格式
            Date date1 = sdf.parse(dateStr1);
            Date date2 = sdf.parse(dateStr2);
            return date1.compareTo(date2);
        } catch (Exception e) {
            return 2;// 返回 2 表示解析失败或日期无效
        }
    }

    /**
     * A parse failure returns 0, the same as equal times. HH needs two digits, so "9:05" fails.
     */
    public static int compareTimes(String time1, String time2) {
        // 定义时间格式
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        try {
            // 解析时间
            LocalTime localTime1 = LocalTime.parse(time1, formatter);
            LocalTime localTime2 = LocalTime.parse(time2, formatter);
            // 比较时间
            if (localTime1.isBefore(localTime2)) {
                return -1; // time1 早于 time2
            } else if (localTime1.isAfter(localTime2)) {
                return 1; // time1 晚于 time2
            } else {
                return 0; // 时间相等
            }
        } catch (DateTimeParseException e) {
            System.out.println("时间格式不正确: " + e.getMessage());
            return 0; // 解析失败或时间无效时返回 0
        }
    }

    /**
     * Parsed in the default time zone. Returns 0 on failure.
     */
    public static long parseToMillis(String dateTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(dateTime);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Turns a year-month string into the first day of that month at 00:00:00. Returns null on
     * failure.
     */
    public static String convertYearMonth(String yearMonth) {
        String formattedTime = null;
        try {
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");
            Date date = monthFormat.parse(yearMonth); // 解析年月字符串
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 输出格式
            formattedTime = dateTimeFormat.format(date); // 格式化为指定格式
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedTime;
    }


    /**
     * Returns an empty string for a null date or a bad pattern.
     */
    public static String formatDate(Date date, String format) {
        String result = "";
        if (date == null) {
            return result;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            result = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Negative days move backwards.
     */
    public static Date getDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static String formatDay(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String formatDateTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }


    /**
     * 获取服务器时间大概值
     */
    public static Date getServerTime() {
        // 使用 PreferenceUtils 封装的 long 存取
        long serverDifferenceTimeMillis = PreferenceUtils.getLong2("server_difference_time", 0L);

        // 本地系统时间加上与服务器的时间差
        return new Date(System.currentTimeMillis() + serverDifferenceTimeMillis);
    }


    /**
     * 获取服务器时间的毫秒值
     */
    public static Long getServerTimeMillis() {
        long serverDifferenceTimeMillis = PreferenceUtils.getLong2("server_difference_time", 0L);
        return System.currentTimeMillis() + serverDifferenceTimeMillis;
    }

    public static Long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 校验日期、时间格式
     */
    public static boolean isValidDate(String strDate, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false); // 设置为非宽松模式，严格解析
        try {
            format.parse(strDate);
            return true; // 日期合法
        } catch (ParseException e) {
            return false; // 日期不合法
        }
    }

    /**
     * The whole text must match, but SMART resolving clamps February 30 to the month's end, so
     * this accepts dates that isValidDate rejects.
     */
    public static boolean isValidDateTime(String dateTime) {
        if (dateTime == null || dateTime.isEmpty()) {
            return false;
        }
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            LocalDateTime.parse(dateTime, formatter); // 尝试解析
            return true; // 格式合法
        } catch (DateTimeParseException e) {
            return false; // 格式不合法
        }
    }

    /**
     * Returns null instead of throwing when the text does not parse.
     */
    public static Date parseDateTime(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse(dateTime, new ParsePosition(0));
    }

    /**
     * Unparseable text returns null. The current date is returned only when an exception occurs,
     * such as a bad pattern.
     */
    public static Date parseDate(String dateStr, String pattern) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            return formatter.parse(dateStr, new ParsePosition(0));
        } catch (Exception e) {
        }
        return new Date();
    }


    /**
     * Text that fails the "yyyy-MM-dd HH:mm:ss" check is returned unchanged.
     */
    public static String convertDateFormat(String dateTime, String result) {
        try {
            // 校验输入格式是否合法
            if (!isValidDateTime(dateTime)) {
                return dateTime; // 不合法则返回原字符串
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(dateTime, new ParsePosition(0));

            return formatDate(date, result);
        } catch (Exception e) {
            e.getStackTrace();
            return dateTime; // 如果解析出错，返回原始字符串
        }
    }


}
