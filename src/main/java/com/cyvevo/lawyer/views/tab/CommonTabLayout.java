/*
 * Shows a fixed row of equal-width tabs inside a frame, with the TabStrip as its only child.
 * setTabData reads just the entity titles and hands TabStrip a click handler. That handler
 * compares the clicked index with strip.selected at click time, so selection state lives only in
 * the strip. setTabData has to run before getTitleView can return anything, but the listener may
 * be set before or after it because it is read on each click.
 */
package com.cyvevo.lawyer.views.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevo.lawyer.R;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed tab bar of equal-width tabs built from tab entities (no ViewPager). Clicking a tab selects
 * it and calls onTabSelect, or onTabReselect for the tab already selected; setCurrentTab selects
 * without calling the listener.
 */
public class CommonTabLayout extends FrameLayout {
    /**
     * Owns the tab TextViews and the selected index; getCurrentTab and getTitleView read straight
     * from it.
     */
    private final TabStrip strip;
    /**
     * When it is null, a click still moves the selection, just with no callback.
     */
    public OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indices passed on let TabStrip read the same tl_ attributes no matter which owner's
        // styleable array holds them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        strip = new TabStrip(context, a, R.styleable.CommonTabLayout_tl_textSelectColor,
                R.styleable.CommonTabLayout_tl_textUnselectColor, R.styleable.CommonTabLayout_tl_textsize,
                R.styleable.CommonTabLayout_tl_indicator_color, R.styleable.CommonTabLayout_tl_indicator_height,
                R.styleable.CommonTabLayout_tl_indicator_width);
        // Safe to recycle here because the TabStrip constructor has already copied every value
        // into its own fields.
        a.recycle();
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<? extends CustomTabEntity> tabEntitys) {
        // The check runs before any view changes, so bad input leaves the old tabs on screen.
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntitys) {
            titles.add(entity.getTabTitle());
        }
        // Padding is 0 because this strip is not scrollable, so each tab gets width 0 and weight
        // 1, an equal share. setTitles keeps the previous index if it still fits: selected 3 with
        // new data of 2 titles falls back to tab 0.
        strip.setTitles(titles, 0, position -> {
            // For example, with tab 1 selected, clicking tab 2 restyles and calls onTabSelect(2),
            // while clicking tab 1 again only calls onTabReselect(1).
            if (strip.selected != position) {
                strip.select(position);
                if (listener != null) listener.onTabSelect(position);
            } else if (listener != null) {
                listener.onTabReselect(position);
            }
        });
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * There is no range check and no listener call. An index outside the tabs is stored as is,
     * which leaves every tab unselected and draws no indicator.
     */
    public void setCurrentTab(int currentTab) {
        strip.select(currentTab);
    }

    public int getCurrentTab() {
        return strip.selected;
    }

    /**
     * Throws IndexOutOfBoundsException for a bad index or before setTabData has built any tabs.
     */
    public TextView getTitleView(int tab) {
        return strip.tabs.get(tab);
    }
}
