/* Stand-in for Material's BottomSheetBehavior (AAR, not on Maven Central): the state and skipCollapsed
 * flag of a bottom sheet view; STATE_HIDDEN hides the view. */
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final V mView;
    private int mState = STATE_COLLAPSED;
    private boolean mSkipCollapsed;

    private BottomSheetBehavior(V view) {
        mView = view;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            BEHAVIORS.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
        mView.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }

    public boolean getSkipCollapsed() {
        return mSkipCollapsed;
    }

    public boolean isSkipCollapsed() {
        return mSkipCollapsed;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        mSkipCollapsed = skipCollapsed;
    }
}
