/* Stand-in for Umeng analytics (com.umeng.umsdk:common, cloud SDK not on Maven Central): MobclickAgent.
   Events and page views go to the log instead of Umeng's cloud. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d(TAG, "page mode " + mode);
    }

    /**
     * Only logged in this stub, so crashes are not collected, unlike Umeng analytics, which
     * records uncaught exceptions when this is enabled.
     */
    public static void setCatchUncaughtExceptions(boolean enable) {
        Log.d(TAG, "catch uncaught exceptions " + enable);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + (context == null ? null : context.getClass().getSimpleName()));
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + (context == null ? null : context.getClass().getSimpleName()));
    }

    public static void onPageStart(String viewName) {
        Log.d(TAG, "page start " + viewName);
    }

    public static void onPageEnd(String viewName) {
        Log.d(TAG, "page end " + viewName);
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d(TAG, "event " + eventId + " " + map);
    }

    public static void onKillProcess(Context context) {
        Log.d(TAG, "kill process");
    }
}
