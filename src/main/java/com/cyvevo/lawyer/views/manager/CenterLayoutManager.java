package com.cyvevo.lawyer.views.manager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smoothScrollToPosition scrolls the item to the middle of the list
 * (tab and category strips keep the selected entry centred), at scrollSpeed milliseconds per inch.
 */
public class CenterLayoutManager extends LinearLayoutManager {
    public float scrollSpeed = 25f;

    private ValueAnimator centerAnimator;

    public CenterLayoutManager(Context context) {
        super(context);
    }

    /** The width (dp) the strip's items are given; NegotiationDataAdapter's month strip uses 160. */
    public float itemWidth;

    public void setItemWidth(float itemWidth) {
        this.itemWidth = itemWidth;
    }

    /** @param msPerInch milliseconds the scroll takes per inch of distance */
    public void setScrollSpeed(float msPerInch) {
        this.scrollSpeed = msPerInch;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (centerAnimator != null) centerAnimator.cancel();
        View target = null;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (recyclerView.getChildAdapterPosition(child) == position) {
                target = child;
                break;
            }
        }
        if (target == null) {
            super.smoothScrollToPosition(recyclerView, state, position);
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        int distance = horizontal
                ? (target.getLeft() + target.getRight()) / 2 - recyclerView.getScrollX()
                        - (recyclerView.getPaddingLeft() + recyclerView.getWidth() - recyclerView.getPaddingRight()) / 2
                : (target.getTop() + target.getBottom()) / 2 - recyclerView.getScrollY()
                        - (recyclerView.getPaddingTop() + recyclerView.getHeight() - recyclerView.getPaddingBottom()) / 2;
        if (distance == 0) return;
        float msPerPixel = scrollSpeed / recyclerView.getResources().getDisplayMetrics().densityDpi;
        ValueAnimator animator = centerAnimator = ValueAnimator.ofInt(0, distance);
        animator.setDuration((long) (Math.abs(distance) * msPerPixel));
        int[] scrolled = {0};
        animator.addUpdateListener(a -> {
            int step = (int) a.getAnimatedValue() - scrolled[0];
            scrolled[0] += step;
            // Stops at either end of the list instead of scrolling past it.
            if (horizontal && recyclerView.canScrollHorizontally(step)) {
                recyclerView.scrollBy(step, 0);
            } else if (!horizontal && recyclerView.canScrollVertically(step)) {
                recyclerView.scrollBy(0, step);
            }
        });
        animator.start();
    }
}
