/*
 * Adds a rubber-band pull to a NestedScrollView. When the content is scrolled to the bottom and
 * the finger keeps moving up, the first child is laid out higher by half the finger's travel, then
 * snapped back with an animation on release. onLayout records the child's resting rectangle,
 * dispatchTouchEvent tracks the start point and edge flags across a gesture, and resetContent
 * restores the rectangle and clears the flags.
 */
package com.cyvevo.lawyer.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class SpringScrollView extends NestedScrollView {

    public View contentView;// 子View
    public Rect contentRect = new Rect();// 用于记录子View的位置
    public float touchStartY;// 点击时y坐标
    public boolean atTop = false;// 是否在顶部
    public boolean atBottom = true;// 是否在底部
    public boolean pulled = false;// 是否已拖动

    public SpringScrollView(Context context) {
        super(context);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpringScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 复位
     */
    public final void resetContent() {
        // Without a pull the child is still at its saved position.
        if (!pulled) {// 如果没有拖动，直接返回
            return;
        }
        // The child is laid back at contentRect at once. Clearing all three flags makes the next
        // move event re-capture the start point and edge state.
        Animation animation = new TranslateAnimation(0, 0, contentView.getTop(), contentRect.top);
        animation.setDuration(300);
        contentView.startAnimation(animation);
        contentView.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
        atTop = false;
        atBottom = false;
        pulled = false;
    }

    /**
     * 是否在顶部
     *
     * @return 是
     */
    public final boolean isScrolledToTop() {
        // Content shorter than the view counts as at the top. For such content atTop and atBottom
        // are both true, so no pull occurs.
        return getScrollY() == 0 || (contentView.getHeight() < getHeight() + getScrollY());
    }

    /**
     * 是否在底部
     *
     * @return 是
     */
    public final boolean isScrolledToBottom() {
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }

        // Touches at or beyond the top or bottom edge end any pull and are consumed here, so the
        // scroll view itself never sees them.
        if (ev.getY() >= getHeight() || ev.getY() <= 0) {
            if (pulled) {
                resetContent();
            }
            return true;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Both flags are false after a reset, so this move only re-captures the start Y
                // and the edge state.
                if (!atTop && !atBottom) {
                    touchStartY = ev.getY();
                    atTop = isScrolledToTop();
                    atBottom = isScrolledToBottom();
                } else {
                    int touchYOffset = (int) (ev.getY() - touchStartY);
                    if ((atBottom && touchYOffset < 0//在底部，继续向上滑动
                    ) && (atBottom && !atTop//且不在顶部
                    )) {
                        // Half the finger travel is applied, which gives the resistance. Example:
                        // a finger 80 px above its start gives touchYOffset -80 and lifts the
                        // child 40 px.
                        int offset = (int) (touchYOffset * 0.5f);
                        contentView.layout(contentRect.left, contentRect.top + offset, contentRect.right, contentRect.bottom + offset);
                        pulled = true;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                atTop = isScrolledToTop();
                atBottom = isScrolledToBottom();
                touchStartY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetContent();
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onFinishInflate() {
        // Only inflation sets contentView. A view built in code keeps it null, and
        // dispatchTouchEvent then passes every event through.
        if (getChildCount() > 0) {
            //子View作为contentView
            contentView = getChildAt(0);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // This runs after the superclass positions the child, so contentRect holds the latest
        // resting position for resetContent.
        super.onLayout(changed, l, t, r, b);
        if (contentView == null) {
            return;
        }
        //保存子View最初的位置，用于回弹
        contentRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
    }

}
