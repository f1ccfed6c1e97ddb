/* Stand-in for Umeng push (com.umeng.umsdk:push): UmengMessageHandler. A notification message is shown
   through the system NotificationManager; a custom message has no default handling. */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
        Notification notification = getNotification(context, message);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(message.msg_id == null ? 0 : message.msg_id.hashCode(), notification);
    }

    /**
     * The notification gets no tap or dismiss intent in this stub, so a tap only cancels it,
     * unlike the Umeng SDK, which routes taps to its click handler.
     */
    public Notification getNotification(Context context, UMessage message) {
        UPushNotificationChannel.getDefaultMode(context);
        return new Notification.Builder(context, UPushNotificationChannel.DEFAULT_CHANNEL_ID)
                .setContentTitle(message.title)
                .setContentText(message.text)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true)
                .build();
    }
}
