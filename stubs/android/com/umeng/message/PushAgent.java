/* Stand-in for Umeng push (com.umeng.umsdk:push, cloud SDK not on Maven Central): PushAgent.
   register() answers through its callback with this install's device token (made once, kept in
   SharedPreferences); aliases are kept there too. No message reaches it from Umeng's cloud. */
package com.umeng.message;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushInAppMessageCallback;
import com.umeng.message.api.UPushInAppMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private Class<? extends UmengMessageService> pushIntentServiceClass;
    private UPushThirdTokenCallback thirdTokenCallback;
    private UPushInAppMessageCallback inAppMessageCallback;
    private UPushInAppMessageHandler inAppMessageHandler;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    /**
     * The answer is always onSuccess and onFailure is never called in this stub, unlike the Umeng
     * SDK, which registers with its servers and can fail.
     */
    public void register(final UPushRegisterCallback callback) {
        SharedPreferences prefs = prefs();
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
            prefs.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        mainHandler.post(new Runnable() {
            public void run() {
                if (callback != null) callback.onSuccess(deviceToken);
            }
        });
    }

    /**
     * The alias is only kept in local preferences in this stub, unlike the Umeng SDK, which binds
     * it to the device on its servers.
     */
    public void setAlias(String alias, String type, final UPushAliasCallback callback) {
        final boolean ok = !TextUtils.isEmpty(alias) && !TextUtils.isEmpty(type);
        if (ok) prefs().edit().putString("alias_" + type, alias).apply();
        answer(callback, ok, ok ? "" : "alias or type is empty");
    }

    public void deleteAlias(String alias, String type, final UPushAliasCallback callback) {
        String key = "alias_" + type;
        final boolean ok = !TextUtils.isEmpty(alias) && alias.equals(prefs().getString(key, null));
        if (ok) prefs().edit().remove(key).apply();
        answer(callback, ok, ok ? "" : "alias not set");
    }

    private void answer(final UPushAliasCallback callback, final boolean ok, final String message) {
        mainHandler.post(new Runnable() {
            public void run() {
                if (callback != null) callback.onMessage(ok, message);
            }
        });
    }

    public boolean isNotificationEnabled() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return nm != null && nm.areNotificationsEnabled();
    }

    /**
     * This setter and those below only store their argument in this stub, so nothing ever invokes
     * the handlers or callbacks, unlike the Umeng SDK, which calls them as messages arrive.
     */
    public void setResourcePackageName(String packageName) {
        this.resourcePackageName = packageName;
    }

    public void setDisplayNotificationNumber(int number) {
        this.displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public <U extends UmengMessageService> void setPushIntentServiceClass(Class<U> clazz) {
        this.pushIntentServiceClass = clazz;
    }

    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
        this.thirdTokenCallback = callback;
    }

    public void setInAppMessageCallback(UPushInAppMessageCallback callback) {
        this.inAppMessageCallback = callback;
    }

    public void setInAppMessageHandler(UPushInAppMessageHandler handler) {
        this.inAppMessageHandler = handler;
    }
}
