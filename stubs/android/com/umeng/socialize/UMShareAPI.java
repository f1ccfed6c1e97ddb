/* Stand-in for Umeng share (com.umeng.umsdk:share-core): UMShareAPI. The WeChat stand-in answers
   through WXCallbackActivity, so no activity result is waited for here. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
