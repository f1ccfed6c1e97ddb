/*
 * Sets up analytics, sharing and push at startup: init configures the SDK, registers the share
 * platform and page tracking, then calls initPush. initPush has PushHelper configure the push
 * agent before registering the device, and once a device token arrives it registers the vendor
 * push channels.
 */
package app.bootstrap;

import android.content.Context;
import android.util.Log;

import com.jalvonor.common_lib.App;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.socialize.PlatformConfig;

public class AppInitializer {
    /**
     * Class name of App, used only as the log tag in the registration callbacks below.
     */
    public static final String appClassName = App.class.getName();

    public static String getAppClassName() {
        return appClassName;
    }

    public void init(Context context) {
        // Runs first, so the SDK is configured before initPush obtains and registers the push
        // agent.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", 1, "YOUR_UMENG_MESSAGE_SECRET");
        PlatformConfig.setFileProvider("com.umeng.soexample.fileprovider");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        MobclickAgent.setCatchUncaughtExceptions(false);
        initPush(context);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public final void initPush(final  Context context) {
        UPushNotificationChannel.getDefaultMode(context);
        UPushNotificationChannel.getSilenceMode(context);
        PushAgent pushAgent = PushAgent.getInstance(context);
        PushHelper.configurePushAgent(pushAgent);
        pushAgent.register(new UPushRegisterCallback() {
            public void onFailure(String code, String message) {
                Log.e(AppInitializer.getAppClassName(), "register failed! code:" + code + ",desc:" + message);
            }

            public void onSuccess(String deviceToken) {
                Log.i(AppInitializer.getAppClassName(), "deviceToken: " + deviceToken);
                // Vendor channels are registered only after a successful registration, so a
                // failure leaves just the error log.
                PushHelper.registerVendorChannels(context);
            }
        });
    }
}
