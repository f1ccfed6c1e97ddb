/* Stand-in for Umeng's OPPO push channel (com.umeng.umsdk:oppo-umengaccs, not on Maven Central):
   there is no OPPO push service here, so registering only logs. */
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "register appKey=" + appKey);
    }
}
