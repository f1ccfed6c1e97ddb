/* Stand-in for Umeng push (com.umeng.umsdk:push): UmengNotificationClickHandler, what a tap on a push
   notification does: launch the app, open the named activity or the URL. */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dismissNotification(Context context, UMessage message) {
    }

    public void launchApp(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) start(context, intent);
    }

    public void openActivity(Context context, UMessage message) {
        if (TextUtils.isEmpty(message.activity)) return;
        start(context, new Intent().setClassName(context, message.activity));
    }

    public void openUrl(Context context, UMessage message) {
        if (TextUtils.isEmpty(message.url)) return;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(message.url)));
    }

    private static void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
