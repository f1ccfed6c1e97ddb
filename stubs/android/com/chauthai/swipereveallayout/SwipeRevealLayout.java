/* Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, an AAR): two children, the first
   (secondary) behind the second (main) at the right edge. Swiping the main view left opens it to show
   the secondary view, swiping right closes it; open/close do the same from code (without animation). */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private boolean opened;
    private float downX;
    private float downY;
    private SwipeListener swipeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    /**
     * The animation flag is ignored and the main view jumps at once, whereas the library animates
     * the move when the flag is true.
     */
    public void open(boolean animation) {
        move(true);
    }

    public void close(boolean animation) {
        move(false);
    }

    public boolean isOpened() {
        return opened;
    }

    private void move(boolean open) {
        View main = mainView();
        View secondary = getChildCount() > 1 ? getChildAt(0) : null;
        if (main == null || secondary == null) return;
        main.setTranslationX(open ? -secondary.getWidth() : 0);
        if (opened == open) return;
        opened = open;
        if (swipeListener != null) {
            // onSlide fires only once, with 0 or 1, where the library reports each offset while
            // the main view is dragged.
            swipeListener.onSlide(this, open ? 1f : 0f);
            if (open) swipeListener.onOpened(this);
            else swipeListener.onClosed(this);
        }
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View secondary = getChildAt(0);
            int r = right - left - getPaddingRight();
            secondary.layout(r - secondary.getMeasuredWidth(), secondary.getTop(), r, secondary.getBottom());
            View main = mainView();
            main.setTranslationX(opened ? -secondary.getWidth() : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
        }
        return false;
    }

    /**
     * The main view does not follow the finger here; it moves only on ACTION_UP, whereas the
     * library drags it along with the touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (dx < -touchSlop) open(true);
            else if (dx > touchSlop) close(true);
        }
        return true;
    }

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }
}
