/* Stand-in for Umeng's Xiaomi push channel (com.umeng.umsdk:xiaomi-umengaccs, not on Maven Central):
   there is no Xiaomi push service here, so registering only logs. */
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey, boolean checkManifest) {
        Log.i("MiPushRegistar", "register appId=" + appId);
    }
}
