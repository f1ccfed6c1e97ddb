/*
 * Wraps a LinearLayout root that callers assign directly; getRoot returns null until rootView is
 * set.
 */
package com.cyvevo.lawyer.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentClientBookingBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
