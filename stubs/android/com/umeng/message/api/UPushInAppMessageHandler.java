/* Stand-in for Umeng push (com.umeng.umsdk:push): UPushInAppMessageHandler, builds the view of an in-app message. */
package com.umeng.message.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.umeng.message.entity.UMessage;

public interface UPushInAppMessageHandler {
    View getView(Context context, UMessage message, FrameLayout.LayoutParams params);
}
