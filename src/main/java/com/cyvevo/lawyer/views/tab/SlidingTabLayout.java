/*
 * Puts a TabStrip in scrollable mode inside a horizontal scroll view and makes the ViewPager the
 * source of the current tab. setViewPager reads the page titles once and registers this view as
 * the pager's page-change listener. A tab click goes to setCurrentTab, which moves the pager; the
 * pager's onPageSelected then calls select, which restyles the tabs and centres the chosen one.
 * The titles are only re-read by calling setViewPager again.
 */
package com.cyvevo.lawyer.views.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrollable tab strip bound to a ViewPager: one tab per page, titled with the adapter's page
 * title. Clicking a tab switches the pager; paging selects the tab and scrolls it into the middle.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Holds the tabs and selection shared with the click and page callbacks.
     */
    private final TabStrip strip;
    /**
     * Stays null until setViewPager succeeds; setCurrentTab then selects locally only.
     */
    public ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        strip = new TabStrip(context, a, R.styleable.SlidingTabLayout_tl_textSelectColor,
                R.styleable.SlidingTabLayout_tl_textUnselectColor, R.styleable.SlidingTabLayout_tl_textsize,
                R.styleable.SlidingTabLayout_tl_indicator_color, R.styleable.SlidingTabLayout_tl_indicator_height,
                R.styleable.SlidingTabLayout_tl_indicator_width);
        a.recycle();
        // Must be set before setTitles, which reads it to give each tab WRAP_CONTENT width.
        strip.scrollable = true;
        // Stretches the strip to at least the viewport width, so a few short tabs spread out and
        // many long ones scroll.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Builds the tabs from the pager's adapter, which must be set first. */
    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        // Throws before anything is registered or built, so the view stays unchanged.
        if (adapter == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null title becomes a blank tab, so tab indices stay equal to page indices.
            titles.add(title == null ? "" : title);
        }
        // 12dp on each side, e.g. 36px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        strip.setTitles(titles, padding, this::setCurrentTab);
        // Syncs the highlight to the page the pager already shows.
        select(viewPager.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) {
        // When the pager moves to a new page it fires onPageSelected, which does the highlighting,
        // so only the pager is set here. If the page is already current, or no pager is bound, the
        // tab is selected and re-centred directly.
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        } else {
            select(currentTab);
        }
    }

    public int getCurrentTab() {
        return strip.selected;
    }

    public TextView getTitleView(int tab) {
        return strip.tabs.get(tab);
    }

    /**
     * Restyles through the strip, then scrolls so the tab sits in the middle of the viewport.
     */
    private void select(int position) {
        strip.select(position);
        // A position with no tab is still stored in the strip but causes no scroll.
        if (position >= 0 && position < strip.tabs.size()) {
            TextView tab = strip.tabs.get(position);
            // The scroll target is left − (viewport width − tab width) / 2: a tab at left 500 and
            // 100 wide in a 400px view gives 350, putting it at 150–250 on screen. The scroll view
            // clamps targets below 0 or past the end.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    /**
     * The indicator does not track dragging; it jumps when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Also runs for page changes started by swiping, not only by tab clicks.
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
