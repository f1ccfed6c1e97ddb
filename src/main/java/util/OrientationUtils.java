/*
 * Reports whether the given context's current resource configuration is in landscape orientation.
 */
package util;

import android.content.Context;
import android.content.res.Configuration;

public abstract class OrientationUtils {
    public static boolean isLandscape(Context ctx) {
        return ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
