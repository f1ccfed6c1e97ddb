/*
 * Hides the soft keyboard for an activity or a window token, and tests whether a touch falls
 * outside an EditText's bounds so a screen can hide it.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Soft keyboard helpers. */
public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view, the decor view's token is used, because it belongs to the same
        // window.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        hideKeyboard(focus.getWindowToken(), activity);
    }

    public static void hideKeyboard(IBinder token, Context context) {
        // A view not attached to a window gives a null token, and then nothing is hidden.
        if (token == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** True when an EditText has focus and the touch lands outside it. */
    public static boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        // The view's position is taken in window coordinates and compared with the event's x and
        // y. A touch exactly on an edge counts as inside.
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        return event.getX() < left || event.getX() > left + v.getWidth()
                || event.getY() < top || event.getY() > top + v.getHeight();
    }
}
