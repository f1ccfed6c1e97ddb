/* Stand-in for Alipay ZIM face verification (com.alipay.face, AAR from Aliyun, needs the camera and the vendor cloud): ZIMFacade. No face check is rebuilt: verify() reports a finished check (code 1000) through the
   callback, and the app then asks its backend for the verdict of the certifyId. getMetaInfos describes
   this device as JSON. */
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public abstract class ZIMFacade {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_SYSTEM_ERROR = 1001;

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceType", "android");
            json.put("deviceModel", Build.MODEL);
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("appName", context.getPackageName());
            json.put("bioMetaInfo", "3.0.0:");
            json.put("zimVer", "1.0.0");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    public abstract void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback);

    static class Local extends ZIMFacade {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void verify(final String certifyId, boolean useMsgBox, Map<String, String> extParams, final ZIMCallback callback) {
            handler.post(new Runnable() {
                public void run() {
                    if (TextUtils.isEmpty(certifyId)) {
                        callback.response(new ZIMResponse(CODE_SYSTEM_ERROR, "certifyId is empty"));
                    } else {
                        callback.response(new ZIMResponse(CODE_SUCCESS, "verify finished"));
                    }
                }
            });
        }
    }
}
