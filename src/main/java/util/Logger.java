/*
 * Level-gated wrappers around android.util.Log. Each method prints only when level is at least its
 * threshold. The default of 5 is above every threshold, so all three print, and a level of 0
 * silences them all.
 */
package util;

import android.util.Log;

/**
 * 日志工具类
 */
public abstract class Logger {
    private static final int ERROR = 1;
    private static final int INFO = 3;
    private static final int DEBUG = 4;

    // 通过日志级别来控制日志的输出等级
    // 例如，当设置日志级别为DEBUG时，所有级别的日志(ERROR，INFO，DEBUG)都会被输出；
    // 当设置日志级别为INFO时，只有INFO和ERROR级别的日志会被输出，而DEBUG级别的日志不会被输出；
    // 当设置日志级别为ERROR时，只有ERROR级别的日志会被输出，INFO和DEBUG级别的日志都不会被输出。
    public static int level = 5;

    public static void debug(String tag, String content) {
        if (level >= DEBUG) {
            Log.d(tag, content);
        }
    }

    public static void info(String tag, String content) {
        if (level >= INFO) {
            Log.i(tag, content);
        }
    }

    public static void error(String tag, String content) {
        if (level >= ERROR) {
            Log.e(tag, content);
        }
    }
}
