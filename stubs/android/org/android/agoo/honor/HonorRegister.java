/* Stand-in for Umeng's Honor push channel (com.umeng.umsdk:honor-umengaccs, not on Maven Central):
   there is no Honor push service here, so registering only logs. */
package org.android.agoo.honor;

import android.content.Context;
import android.util.Log;

public class HonorRegister {
    public static void register(Context context) {
        Log.i("HonorRegister", "register");
    }
}
