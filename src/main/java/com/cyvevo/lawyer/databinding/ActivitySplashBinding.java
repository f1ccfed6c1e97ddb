/*
 * Holds a RelativeLayout root in a public mutable field and returns it from getRoot, null until
 * assigned.
 */
package com.cyvevo.lawyer.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
