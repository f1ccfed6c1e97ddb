/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): KSUtil, logging, device/app facts and the SDK's broadcasts. */
package cn.jalsavel.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.Serializable;
import java.util.UUID;

public class KSUtil {
    private static final String TAG = "KSSDK";

    public static void print(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void print(String msg, Throwable t) {
        Log.d(TAG, String.valueOf(msg), t);
    }

    public static void printError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getUniqueId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ks_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("uniqueId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("uniqueId", id).apply();
        }
        return id;
    }

    public static void sendBroadcast(Context context, String action, Object obj) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        if (obj instanceof Serializable) {
            intent.putExtra("data", (Serializable) obj);
        } else if (obj != null) {
            intent.putExtra("data", obj.toString());
        }
        context.sendBroadcast(intent);
    }
}
