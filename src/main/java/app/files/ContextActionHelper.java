package app.files;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class ContextActionHelper {
    /** Opens the system screen where the user turns this app's notifications on. */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
