/* Stand-in for Banner (io.github.youth5201314:banner, an AAR): shows the adapter's pages one at a
   time, moves to the next page every loopTime ms while attached (and on a horizontal swipe), tells
   the indicator the current page, and reports a click on a page to the OnBannerListener. */
package com.youth.banner;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;

public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout {
    private final FrameLayout page;
    private final int touchSlop;
    private BA adapter;
    private Indicator indicator;
    private OnBannerListener<T> listener;
    private long loopTime = 3000;
    private int scrollTime = 800;
    private int current;
    private float downX;
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                showPage(current + 1);
                postDelayed(this, loopTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        page = new FrameLayout(context);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setLoopTime(long loopTime) {
        this.loopTime = loopTime;
        return this;
    }

    /**
     * scrollTime is only stored here, so pages switch at once; the library's Banner scrolls to the
     * next page over scrollTime ms.
     */
    public Banner setScrollTime(int scrollTime) {
        this.scrollTime = scrollTime;
        return this;
    }

    public Banner setBannerRound(float radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public Banner setAdapter(BA adapter) {
        this.adapter = adapter;
        showPage(0);
        restartLoop();
        return this;
    }

    public BA getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) removeView(this.indicator.getIndicatorView());
        this.indicator = indicator;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicator.getIndicatorView(), lp);
        indicator.onPageChanged(count(), current);
        return this;
    }

    /** 0 left, 1 centre, 2 right. */
    public Banner setIndicatorGravity(int gravity) {
        if (indicator != null) {
            LayoutParams lp = (LayoutParams) indicator.getIndicatorView().getLayoutParams();
            lp.gravity = Gravity.BOTTOM | (gravity == 0 ? Gravity.START : gravity == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
            indicator.getIndicatorView().setLayoutParams(lp);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener<T> listener) {
        this.listener = listener;
        return this;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showPage(int position) {
        page.removeAllViews();
        int count = count();
        if (count == 0) {
            current = 0;
        } else {
            current = ((position % count) + count) % count;
            RecyclerView.Adapter raw = adapter;
            // A new holder is created and bound on every page change, with no recycling and no
            // neighbouring pages kept, unlike the library, which pages through a ViewPager2.
            RecyclerView.ViewHolder holder = raw.createViewHolder(page, raw.getItemViewType(current));
            raw.bindViewHolder(holder, current);
            final int clicked = current;
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.OnBannerClick(adapter.getData(clicked), clicked);
            });
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            page.addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT,
                    lp != null && lp.height > 0 ? lp.height : LayoutParams.MATCH_PARENT));
        }
        if (indicator != null) indicator.onPageChanged(count, current);
    }

    private void restartLoop() {
        removeCallbacks(loop);
        if (isAttachedToWindow()) postDelayed(loop, loopTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        // The page flips only on release, with no drag following the finger, and the auto loop
        // keeps running while the banner is pressed; the library's Banner stops its loop on press
        // and restarts it on release.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                showPage(dx < 0 ? current + 1 : current - 1);
                restartLoop();
            }
        }
        return true;
    }
}
