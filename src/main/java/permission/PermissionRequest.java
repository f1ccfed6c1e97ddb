/*
 * A request is built fluently and run with request(). When everything is already granted,
 * onGranted is reported at once without a prompt; otherwise only the missing permissions are asked
 * for. Before asking, the request registers with ResultDispatcher under its own code, and the
 * dispatcher removes it when the answer arrives, so each prompt gets one answer. A refusal is
 * split into plain denial and denial the system will no longer prompt for.
 */
package permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dispatch.ResultDispatcher;
import util.ActivityStack;

/**
 * Asks the top activity for runtime permissions: optionally explains why first, then shows the
 * system prompt and reports the outcome to the listener. The answer arrives through
 * BaseActivity.onRequestPermissionsResult and {@link ResultDispatcher}.
 */
public class PermissionRequest {
    /**
     * The counter starts at 0x5100 and each new request takes the next value, so successive
     * requests get distinct codes.
     */
    private static int nextRequestCode = 0x5100;

    private final List<String> permissions = new ArrayList<>();
    private boolean showRationale;
    private PermissionRationale rationale;
    /**
     * The default is a no-op listener, and listener(null) keeps it, so callbacks are invoked
     * without null checks.
     */
    private PermissionListener listener = new PermissionListener();
    private boolean showSettingsDialog;
    private final int requestCode = nextRequestCode++;

    public static PermissionRequest create() {
        return new PermissionRequest();
    }

    public PermissionRequest permissions(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionRequest showRationale(boolean showRationale) {
        this.showRationale = showRationale;
        return this;
    }

    public PermissionRequest rationale(PermissionRationale rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest listener(PermissionListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
        return this;
    }

    /** When a permission is refused for good, offer to open the app's settings screen. */
    public PermissionRequest setShowSettingsDialog(boolean showSettingsDialog) {
        this.showSettingsDialog = showSettingsDialog;
        return this;
    }

    public void request() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // Permissions are checked against ActivityStack's top activity, so an activity must be
        // showing when this runs.
        List<String> missing = missing(activity);
        if (missing.isEmpty()) {
            listener.onGranted(requestCode);
            return;
        }
        // The rationale appears only when it is both enabled and given. Cancelling it reports the
        // missing permissions as denied, and no system prompt is shown.
        if (showRationale && rationale != null) {
            new AlertDialog.Builder(activity)
                    .setTitle(rationale.title)
                    .setMessage(rationale.message)
                    .setPositiveButton(android.R.string.ok, (d, w) -> ask(activity, missing))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onDenied(requestCode, missing))
                    .show();
        } else {
            ask(activity, missing);
        }
    }

    private List<String> missing(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }

    private void ask(Activity activity, List<String> missing) {
        // The request is registered before the prompt so that the dispatcher can route the answer
        // back under this code.
        ResultDispatcher.getInstance().addPermissionRequest(requestCode, this);
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    /** Called by ResultDispatcher with the system's answer. */
    public void onResult(Activity activity, String[] asked, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            // A permission with no matching grant entry counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
                // A refused permission with no rationale to show is one the system will not prompt
                // for again.
                if (!activity.shouldShowRequestPermissionRationale(asked[i])) {
                    deniedForever.add(asked[i]);
                }
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted(requestCode);
            return;
        }
        // onDenied comes first with every refused permission, and onDeniedForever then gets the
        // subset that can no longer be prompted for.
        listener.onDenied(requestCode, denied);
        if (!deniedForever.isEmpty()) {
            listener.onDeniedForever(deniedForever);
            // The settings dialog reuses the rationale message, or an empty message when there is
            // none, and its OK button opens this app's details page.
            if (showSettingsDialog) {
                new AlertDialog.Builder(activity)
                        .setMessage(rationale != null ? rationale.message : "")
                        .setPositiveButton(android.R.string.ok, (d, w) -> activity.startActivity(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null))))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        }
    }
}
