/*
 * Shows three kinds of toast (message, error and alert), each kept in its own static slot guarded
 * by lock. Message and error toasts cancel the previous toast and are rebuilt from a layout on
 * every call. The alert toast is built once and reused until cancelAll clears the slots. init
 * stores the application context, which resolveContext prefers over any context passed in.
 */
package util;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvonor.common_lib.R;

/**
 * Toast
 */
public abstract class ToastUtil {
    public static Context appContext;
    public static Toast messageToast;
    public static Toast errorToast;
    public static Toast alertToast;
    public static final Object lock = new Object();

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        // Only the application context is kept, so the static field never holds an activity.
        appContext = context.getApplicationContext();
    }

    public static void cancelAll() {
        synchronized (lock) {
            cancelToast(errorToast);
            cancelToast(messageToast);
            cancelToast(alertToast);
            // Clearing the slots makes the next show call build fresh toasts.
            errorToast = null;
            messageToast = null;
            alertToast = null;
        }
    }

    public static void cancelToast(Toast toast) {
        if (toast != null) {
            try {
                toast.cancel();
            } catch (Exception e) {
                Log.w("ToastUtil", "Error canceling toast", e);
            }
        }
    }

    public static Toast buildToast(Context context, int gravity, int duration, int xmlLayout, int textViewId) {
        Context safeContext = resolveContext(context);
        if (safeContext == null) {
            // showAlertToast returns silently when no context is available, but this method
            // throws, and the exception propagates out of showToast and showErrorToast.
            throw new IllegalStateException("ToastUtil not initialized or invalid context");
        }
        LayoutInflater inflater = LayoutInflater.from(safeContext);
        View view = inflater.inflate(xmlLayout, null);
        view.setAlpha(0.98f);
        Toast toast = new Toast(safeContext);
        // Bottom-anchored toasts are raised by 320 pixels. BOTTOM | FILL_HORIZONTAL masks to
        // BOTTOM and gets 320, while CENTER_VERTICAL gets 0.
        int yOffset = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? 320 : 0;
        toast.setGravity(gravity, 0, yOffset);
        toast.setDuration(duration);
        toast.setView(view);

        return toast;
    }

    public static Toast replaceToast(
            Toast old, Context context, int gravity, int duration, int xmlLayout, int textViewId
    ) {
        if (old != null) {
            try {
                old.cancel();
            } catch (Exception e) {
                Log.w("ToastUtil", "Error canceling previous toast", e);
            }
        }
        return buildToast(context, gravity, duration, xmlLayout, textViewId);
    }

    public static void setToastText(Toast toast, int id, CharSequence content) {
        try {
            // The toast is shown even if the text view id is not found, just with the layout's own
            // text. Any failure is logged instead of thrown.
            if (toast != null && toast.getView() != null) {
                TextView textView = toast.getView().findViewById(id);
                if (textView != null) {
                    textView.setText(content);
                }
                toast.show();
            }
        } catch (Exception e) {
            Log.e("ToastUtil", "Failed to show toast", e);
        }
    }

    public static Context resolveContext(Context context) {
        // A context set by init always wins. Otherwise the argument's application context is used,
        // or null when both are absent.
        return appContext != null
                ? appContext
                : (context != null ? context.getApplicationContext() : null);
    }

    public static void showToast(Context context, String message) {
        synchronized (lock) {
            // Canceling and rebuilding means a quick second call replaces the first toast instead
            // of queuing behind it.
            messageToast = replaceToast(messageToast, context, Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, Toast.LENGTH_SHORT,
                    R.layout.toast_layout, R.id.tvToastTxt);
            setToastText(messageToast, R.id.tvToastTxt, message);
        }
    }

    public static void showErrorToast(Context context, String message) {
        synchronized (lock) {
            errorToast = replaceToast(errorToast, context, Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, Toast.LENGTH_LONG,
                    R.layout.toast_layout, R.id.tvToastTxt);
            // The message is passed through AndroidUtils.fromHtml before display.
            setToastText(errorToast, R.id.tvToastTxt, AndroidUtils.fromHtml(message));
        }
    }

    public static void showAlertToast(Context context, String message) {
        synchronized (lock) {
            // The view is inflated only once, so later calls only swap the text. A missing context
            // skips the toast.
            if (alertToast == null) {
                Context safeContext = resolveContext(context);
                if (safeContext == null) {
                    return;
                }
                alertToast = new Toast(safeContext);
                alertToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                alertToast.setDuration(Toast.LENGTH_SHORT);
                LayoutInflater inflater = LayoutInflater.from(safeContext);
                View view = inflater.inflate(R.layout.alert_reply_prompt, null);
                alertToast.setView(view);
            }
            setToastText(alertToast, R.id.alert_tv_content, message);
        }
    }
}
