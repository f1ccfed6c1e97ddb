/* Stand-in for Umeng common SDK (com.umeng.umsdk:common, cloud SDK not on Maven Central): UMConfigure.
   Nothing is sent to Umeng's cloud; the settings are only logged. */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init appkey=" + appkey + " channel=" + channel + " deviceType=" + deviceType);
    }

    public static void setProcessEvent(boolean enable) {
        Log.i("UMConfigure", "processEvent=" + enable);
    }
}
