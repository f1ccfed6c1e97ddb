/*
 * Tracks one loading Dialog per owner, either an Activity or a Fragment, in a static map. Each
 * public method funnels into show or dismiss with the owner as the key. A fragment's dialog is
 * built on its host activity. Showing again for the same owner reuses the dialog and swaps its
 * content and cancelable flag. Dismissing removes the entry, so the next show builds a new dialog.
 */
package com.jalvonor.common_lib.widget.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * The loading dialog of a screen: at most one per activity or fragment, shown over it until it is
 * dismissed (or the screen goes away).
 */
public class DialogManager {
    /**
     * The keys are weak and so are the values, so the map keeps neither an owner nor its dialog
     * alive.
     */
    private static final WeakHashMap<Object, WeakReference<Dialog>> dialogs = new WeakHashMap<>();

    public static void showActivityLoading(Activity activity, String key) {
        // Cancelable with a spinner only.
        show(activity, activity, true, null);
    }

    public static void showActivityLoadingWithMessage(Activity activity, boolean cancelable, String message, String key) {
        show(activity, activity, cancelable, message);
    }

    public static void dismissActivityLoading(Activity activity) {
        dismiss(activity);
    }

    public static void showFragmentLoading(Fragment fragment, boolean cancelable) {
        // getActivity is null for a detached fragment, and show then does nothing.
        show(fragment, fragment.getActivity(), cancelable, null);
    }

    public static void showFragmentLoadingWithMessage(Fragment fragment, boolean cancelable, String message) {
        show(fragment, fragment.getActivity(), cancelable, message);
    }

    public static void dismissFragmentLoading(Fragment fragment) {
        dismiss(fragment);
    }

    private static void show(Object owner, Activity activity, boolean cancelable, String message) {
        // Nothing is shown for a missing or finishing activity, since a dialog needs a live
        // window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WeakReference<Dialog> ref = dialogs.get(owner);
        // The reference may have been cleared, which counts as having no dialog.
        Dialog dialog = ref == null ? null : ref.get();
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialogs.put(owner, new WeakReference<>(dialog));
        }
        // New content is built on every call, so repeat calls update the message in place.
        dialog.setContentView(content(activity, message));
        dialog.setCancelable(cancelable);
        // Skips a second show while the dialog is already visible. A dialog the user cancelled is
        // shown again here.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private static LinearLayout content(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        // A null or empty message gives a spinner with no text line.
        if (message != null && !message.isEmpty()) {
            TextView text = new TextView(context);
            text.setText(message);
            layout.addView(text);
        }
        return layout;
    }

    private static void dismiss(Object owner) {
        // The entry is removed even if the dialog is not showing, so the next show starts fresh.
        WeakReference<Dialog> ref = dialogs.remove(owner);
        Dialog dialog = ref == null ? null : ref.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
