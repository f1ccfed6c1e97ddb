/* Stand-in for Umeng's Huawei push channel (com.umeng.umsdk:huawei-umengaccs, not on Maven Central):
   there is no HMS push service here, so registering only logs. */
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Context context) {
        Log.i("HuaWeiRegister", "register");
    }
}
