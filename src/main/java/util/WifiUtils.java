package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** The Wi-Fi the device is on (used for clock-in by office Wi-Fi). */
public class WifiUtils {

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * The network name without the quotes Android puts around it; null when there is no Wi-Fi
     * info. When the system hides the name it returns the system's "<unknown ssid>".
     */
    public static String getSsid(Context context) {
        WifiInfo info = info(context);
        return info == null ? null : removeQuotes(info.getSSID());
    }

    public static String getBssid(Context context) {
        WifiInfo info = info(context);
        return info == null ? null : info.getBSSID();
    }

    public static String removeQuotes(String ssid) {
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    private static WifiInfo info(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }
}
