package app.files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the customer-service chat (the chat SDK's conversation screen) for the "consult" buttons
 * of the content screens. Minimal: only the members those screens call.
 */
public class ClassicCaseManager {
    public static final ClassicCaseManager instance = new ClassicCaseManager();

    public static ClassicCaseManager getInstance() {
        return instance;
    }

    public static ClassicCaseManager get() {
        return instance;
    }

    public void open(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "cn.jalsavel.kssdk.activity.KSConversationDialogActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void consult(Context context) {
        open(context);
    }

    public void startConsult(Context context) {
        open(context);
    }
}
