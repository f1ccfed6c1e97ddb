/*
 * Date and time helpers built on both SimpleDateFormat and java.time: parsing, comparing,
 * formatting and validating text, an estimated server clock from a stored offset, and month grids
 * for a calendar. Each method that uses SimpleDateFormat creates a new formatter per call.
 * getMonthRangeToNow builds one entry per month from getCalendarDays and labels it with
 * formatYearMonth. The previous and next month helpers parse that same label format.
 */
package util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.cyvevo.lawyer.bean.LocalDateBeans;

public abstract class DateUtils2 {
    // ThreadLocal holder for SimpleDateFormat
    public static ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<>();
    // Default date format
    public static SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Gives a negative, zero or positive value from Date.compareTo, or 2 when either string fails
     * to parse, so callers must check for 2 before reading the result as an order.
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

    public static long parseToMillis(String dateTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(dateTime);
            // Parsed in the default time zone; any failure gives 0, the epoch.
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Turns a yyyy年MM月 label into the first day of that month at 00:00:00, written as yyyy-MM-dd
     * HH:mm:ss; returns null when the label cannot be parsed.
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


    public static String formatDate(Date date, String format) {
        String result = "";
        // A null date and a pattern that makes formatting throw both give an empty string.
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

    public static Date getDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // Negative days go back in time. Calendar rolls over month and year ends, so day 30 of a
        // 31-day month plus 3 lands on day 2 of the next month.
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
        // Uses the same stored offset as getServerTime; with no stored value it is plain local
        // time.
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
        // Strict mode rejects out-of-range fields such as month 13 or day 30 of February. parse
        // still reads only a prefix, so trailing text after a valid date passes.
        format.setLenient(false); // 设置为非宽松模式，严格解析
        try {
            format.parse(strDate);
            return true; // 日期合法
        } catch (ParseException e) {
            return false; // 日期不合法
        }
    }

    public static boolean isValidDateTime(String dateTime) {
        if (dateTime == null || dateTime.isEmpty()) {
            return false;
        }
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            // Unlike isValidDate, the whole string must match the fixed pattern, so trailing text
            // fails.
            LocalDateTime.parse(dateTime, formatter); // 尝试解析
            return true; // 格式合法
        } catch (DateTimeParseException e) {
            return false; // 格式不合法
        }
    }

    public static Date parseDateTime(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This ParsePosition overload returns null instead of throwing when the text does not
        // match.
        return sdf.parse(dateTime, new ParsePosition(0));
    }

    public static Date parseDate(String dateStr, String pattern) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            // Text that does not match gives null here; only a thrown exception, such as one from
            // an invalid pattern, falls through to the current time below.
            return formatter.parse(dateStr, new ParsePosition(0));
        } catch (Exception e) {
        }
        return new Date();
    }


    public static String convertDateFormat(String dateTime, String result) {
        try {
            // 校验输入格式是否合法
            if (!isValidDateTime(dateTime)) {
                return dateTime; // 不合法则返回原字符串
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(dateTime, new ParsePosition(0));

            // Example: a valid value ending in 14:30:00 with result pattern HH:mm gives 14:30.
            return formatDate(date, result);
        } catch (Exception e) {
            e.getStackTrace();
            return dateTime; // 如果解析出错，返回原始字符串
        }
    }

    /** True when the date lies more than 31 days after today. */
    public static boolean isBeyond31Days(Date date) {
        if (date == null) {
            return false;
        }
        // Compares calendar days in the system zone: counting today as day 0, day 31 gives false
        // and day 32 gives true.
        return LocalDate.now().plusDays(31).isBefore(toLocalDate(date));
    }

    /** "2024-03-05" style text (in the given pattern) or a LocalDate as "2024年03月05日". */
    public static String formatToChineseYearMonthDay(Object date, String pattern) {
        if (date == null) {
            return "";
        }
        // Anything other than a LocalDate is turned into text and parsed with pattern; a mismatch
        // throws DateTimeParseException to the caller.
        LocalDate localDate = date instanceof LocalDate ? (LocalDate) date
                : LocalDate.parse(String.valueOf(date), DateTimeFormatter.ofPattern(pattern));
        return localDate.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
    }

    /** One entry per month from start ("yyyy-MM") up to the current month, each with its day grid. */
    public static List<LocalDateBeans> getMonthRangeToNow(String start) {
        List<LocalDateBeans> list = new ArrayList<>();
        // start uses the ISO yyyy-MM form; a start after the current month yields an empty list.
        YearMonth month = YearMonth.parse(start);
        YearMonth now = YearMonth.now();
        while (!month.isAfter(now)) {
            List<LocalDate> days = new ArrayList<>();
            for (LocalDate day : getCalendarDays(month.getYear(), month.getMonthValue(), true)) {
                days.add(day);
            }
            list.add(new LocalDateBeans(formatYearMonth(month.atDay(1)), days));
            month = month.plusMonths(1);
        }
        return list;
    }

    /**
     * The days of a month for a calendar grid. With fillWeeks the grid starts on Sunday and ends on
     * Saturday, padded with the days of the neighbouring months.
     */
    public static List<LocalDate> getCalendarDays(int year, int month, boolean fillWeeks) {
        List<LocalDate> days = new ArrayList<>();
        LocalDate first = LocalDate.of(year, month, 1);
        LocalDate last = first.withDayOfMonth(first.lengthOfMonth());
        LocalDate start = first;
        LocalDate end = last;
        if (fillWeeks) {
            // DayOfWeek runs from Monday 1 to Sunday 7, so modulo 7 maps Sunday to 0 and gives the
            // number of days back to the previous Sunday. Example: a month starting on Wednesday
            // (3) begins the grid 3 days earlier, and one ending on Tuesday (2) is extended by 6 -
            // 2 = 4 days to Saturday. The padded grid always covers whole weeks.
            start = first.minusDays(first.getDayOfWeek().getValue() % 7);
            end = last.plusDays(6 - last.getDayOfWeek().getValue() % 7);
        }
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            days.add(d);
        }
        return days;
    }

    /** "2024年03月". */
    public static String formatYearMonth(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
    }

    /** The date part of "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") text. */
    public static LocalDate getLocalDate(String dateTime) {
        // Needs at least 10 characters in ISO yyyy-MM-dd form at the start; shorter text throws
        // StringIndexOutOfBoundsException.
        return LocalDate.parse(dateTime.substring(0, 10));
    }

    /** First day of the month before the one named by "yyyy年MM月" text. */
    public static LocalDate parsePreviousMonth(String yearMonth) {
        // YearMonth arithmetic crosses years, so January gives December of the year before.
        return parseYearMonth(yearMonth).minusMonths(1).atDay(1);
    }

    /** First day of the month after the one named by "yyyy年MM月" text. */
    public static LocalDate parseNextMonth(String yearMonth) {
        return parseYearMonth(yearMonth).plusMonths(1).atDay(1);
    }

    private static YearMonth parseYearMonth(String yearMonth) {
        return YearMonth.parse(yearMonth, DateTimeFormatter.ofPattern("yyyy年MM月"));
    }

    public static boolean containsDate(List<LocalDate> dates, LocalDate date) {
        return dates != null && date != null && dates.contains(date);
    }

    public static boolean isBeforeToday(LocalDate date) {
        // Today is not before itself, so it returns false.
        return date != null && date.isBefore(LocalDate.now());
    }

    public static boolean isMoreThanThirtyDaysFromToday(LocalDate date) {
        // True only after today plus 30, so day 31 from today is already true, one day earlier
        // than isBeyond31Days.
        return date != null && date.isAfter(LocalDate.now().plusDays(30));
    }

    private static LocalDate toLocalDate(Date date) {
        // Uses the system default zone, so the same instant can map to different days on devices
        // in different zones.
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
