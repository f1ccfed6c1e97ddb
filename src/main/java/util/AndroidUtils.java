/*
 * Static helpers for device and package facts: screen size class, legacy HTML parsing, this app's
 * version code and name, whether a package is installed, and the Android ID.
 */
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

public abstract class AndroidUtils {

    public static boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout; large and xlarge screens both pass the
        // comparison.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static long getVersionCode(Context baseContext) {
        try {
            PackageInfo packageInfo = baseContext.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(baseContext.getPackageName(), 0);

            // From Android P the long code is used, which also carries the major version bits;
            // older releases only offer the int versionCode.
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? packageInfo.getLongVersionCode() :
                    packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TAG", e.getMessage());
            // A missing package is logged and reported as code 0.
            return 0;
        }
    }

    /** versionName of this app; "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Only the lookup matters: NameNotFoundException means the package is not visible as
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
