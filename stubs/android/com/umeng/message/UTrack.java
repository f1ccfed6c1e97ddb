/* Stand-in for Umeng push (com.umeng.umsdk:push): UTrack, message statistics; a click is logged. */
package com.umeng.message;

import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage msg) {
        Log.i("UTrack", "click " + (msg == null ? null : msg.msg_id));
    }
}
