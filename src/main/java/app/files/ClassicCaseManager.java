/*
 * Opens the customer-service chat. One ChatSdk is built lazily on the application context and
 * reused; each open initialises it with the app key and company id, then asks it to open a chat
 * window for its session. The conversation activity starts only when the window reports a result
 * and the session has a record id. An init error shows the message it reports as a toast, and a
 * failed window open shows a fixed toast.
 */
package app.files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import app.sdk.ChatSdk;
import app.sdk.SessionData;
import cn.jalsavel.callback.SdkOpenCallback;
import cn.jalsavel.kssdk.activity.KSConversationDialogActivity;
import cn.jalsavel.listener.KsInitListener;

/**
 * Online consultation (在线咨询): the "consult" buttons open the customer-service chat here. The
 * chat engine (ChatSdk) is made once; each open initialises the firm's chat company, opens a
 * dialog with the robot or an agent and then shows the conversation screen.
 */
public class ClassicCaseManager {
    /** The firm's account on the chat server. */
    public static final String COMP_ID = "1";
    public static final String APP_KEY = "kf-lawyer-2026";

    public static final ClassicCaseManager instance = new ClassicCaseManager();

    /**
     * Built on the first getChatSdk call and kept for all later opens.
     */
    private ChatSdk chatSdk;

    public static ClassicCaseManager getInstance() {
        return instance;
    }

    public static ClassicCaseManager get() {
        return instance;
    }

    public ChatSdk getChatSdk(Context context) {
        if (chatSdk == null) {
            Map<String, SessionData> sessions = new HashMap<>();
            // The application context is passed so the cached engine does not keep the calling
            // activity alive.
            chatSdk = new ChatSdk(context.getApplicationContext(), new SessionData(), sessions);
        }
        return chatSdk;
    }

    /**
     * consult and startConsult both just call open.
     */
    public void consult(Context context) {
        open(context);
    }

    public void startConsult(Context context) {
        open(context);
    }

    public void open(final Context context) {
        // A null context opens nothing and shows no toast.
        if (context == null) return;
        final ChatSdk sdk = getChatSdk(context);
        sdk.initSdk(APP_KEY, COMP_ID, new KsInitListener() {
            @Override
            public void onSuccess() {
                sdk.openChatWindow(ChatSdk.getSession(sdk), new SdkOpenCallback() {
                    @Override
                    public void onResult() {
                        // Without a record id on the session the conversation screen is not
                        // started, and the user sees nothing.
                        if (ChatSdk.getSession(sdk).getRecId() == null) return;
                        Intent intent = new Intent(context, KSConversationDialogActivity.class);
                        // Starting an activity from a non-activity context needs
                        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
                        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onFail() {
                        Toast.makeText(context, "在线咨询暂不可用", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
