package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main thread for a screen's delayed work; the screen clears it with
 * removeCallbacksAndMessages(null) when it is destroyed, so nothing runs after that.
 */
public class SafeHandler extends Handler {
    public SafeHandler() {
        super(Looper.getMainLooper());
    }
}
