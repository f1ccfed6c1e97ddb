/* Stand-in for Umeng push (com.umeng.umsdk:push): UPushNotificationChannel, the SDK's default and silent
   notification channels, created on the system NotificationManager. */
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class UPushNotificationChannel {
    public static final String DEFAULT_CHANNEL_ID = "upush_default";
    public static final String SILENCE_CHANNEL_ID = "upush_silence";

    public static NotificationChannel getDefaultMode(Context context) {
        return channel(context, DEFAULT_CHANNEL_ID, "默认通知", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getSilenceMode(Context context) {
        return channel(context, SILENCE_CHANNEL_ID, "静默通知", NotificationManager.IMPORTANCE_LOW);
    }

    private static NotificationChannel channel(Context context, String id, String name, int importance) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = nm.getNotificationChannel(id);
        if (channel == null) {
            channel = new NotificationChannel(id, name, importance);
            nm.createNotificationChannel(channel);
        }
        return channel;
    }
}
