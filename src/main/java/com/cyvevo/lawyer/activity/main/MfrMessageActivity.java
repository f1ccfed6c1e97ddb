/*
 * Handles a notification click routed through the Umeng notify-click helper. It rebuilds the raw
 * payload as a UMessage, records the click, opens the main page, hands the message to
 * PushMessageHandler, then closes itself. The listener is fed from both onCreate and onNewIntent,
 * and it relies on the context field that onCreate sets.
 */
package com.cyvevo.lawyer.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.push.PushMessageHandler;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class MfrMessageActivity extends Activity {

    public final UmengNotifyClick notifyClickListener = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            final String body = msg.getRaw().toString();
            Log.d("MfrMessageActivity", "body: " + body);
            // An empty raw body stops handling here, so nothing is tracked or opened.
            if (TextUtils.isEmpty(body)) return;
            runOnUiThread(() -> handleRawMessage(body));
        }

        // Tracks the click, opens the main page and dispatches the push message.
        public final void handleRawMessage(String body) {
            try {
                UMessage msg = new UMessage(new JSONObject(body));
                UTrack.getInstance().trackMsgClick(msg);
                PushMessageHandler.Companion.getInstance().openMainPage(context);
                PushMessageHandler.Companion.getInstance().handlePushMessage(context, msg);
                // Reached only if every earlier step succeeds. A parse or tracking exception skips
                // finish and leaves this activity open.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Set before the listener receives the intent, because handleRawMessage passes this field
        // on.
        context = this;
        notifyClickListener.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notifyClickListener.onNewIntent(intent);
    }

}
