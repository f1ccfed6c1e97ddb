package com.cyvevo.lawyer.activity.lawyer;

import android.view.View;

/** A click listener that ignores a click coming within the interval after the last one it passed on. */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    private final long interval;
    private long lastClickTime;

    public NoDoubleClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > interval) {
            lastClickTime = now;
            onMultiClick(view);
        }
    }

    protected abstract void onMultiClick(View view);
}
