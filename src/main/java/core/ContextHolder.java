package core;

import android.content.Context;

import com.jalvonor.common_lib.App;

/** The application context for code that was handed none (the face session falls back to it). */
public class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return App.getContext();
    }
}
