/* Stand-in for Umeng's vivo push channel (com.umeng.umsdk:vivo-umengaccs, not on Maven Central):
   there is no vivo push service here, so registering only logs. */
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public class VivoRegister {
    public static void register(Context context) {
        Log.i("VivoRegister", "register");
    }
}
