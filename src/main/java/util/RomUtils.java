/*
 * Sorts the device by its build strings: first a maker name in the manufacturer, then the display
 * or manufacturer check in isFlyme, else OTHER.
 */
package util;

import android.os.Build;

import java.util.Locale;

/** Which phone system the device runs, for the status bar's dark-icon switch. */
public class RomUtils {
    public static final int MIUI = 1;
    public static final int FLYME = 2;
    public static final int OTHER = 3;

    public static int getDeviceFirm() {
        // Null build fields become empty strings and are lowercased with the root locale, so the
        // match ignores case and the user's locale.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (maker.contains("xiaomi")) {
            return MIUI;
        }
        if (isFlyme()) {
            return FLYME;
        }
        return OTHER;
    }

    public static boolean isFlyme() {
        String display = Build.DISPLAY == null ? "" : Build.DISPLAY.toLowerCase(Locale.ROOT);
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return display.contains("flyme") || maker.contains("meizu");
    }
}
