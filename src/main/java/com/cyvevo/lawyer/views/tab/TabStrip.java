/*
 * A horizontal row of single-line tab TextViews shared by CommonTabLayout and SlidingTabLayout.
 * The owner builds it with its TypedArray and attribute indices, sets scrollable if needed, and
 * then calls setTitles. setTitles creates one tab per title and sends clicks to the owner's
 * OnTabClickListener. select restyles every tab and invalidates the view, and dispatchDraw paints
 * the indicator under the selected tab after the children are drawn. tabs and selected are
 * package-visible so the owners read the state directly.
 */
package com.cyvevo.lawyer.views.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of tabs inside CommonTabLayout and SlidingTabLayout: one weighted TextView per
 * title; the selected one is bold, in the selected colour, with an indicator line under it.
 */
final class TabStrip extends LinearLayout {
    /**
     * Gets only the index of the tab clicked; the owner decides whether that changes the
     * selection.
     */
    interface OnTabClickListener {
        void onTabClick(int position);
    }

    /**
     * Kept in title order, so a list index is the tab position.
     */
    final List<TextView> tabs = new ArrayList<>();
    /**
     * Starts at 0 and may hold an index with no tab, in which case nothing is highlighted.
     */
    int selected;
    int textSelectColor;
    int textUnselectColor;
    /**
     * In pixels; getDimension has already resolved units.
     */
    float textSize;
    int indicatorColor;
    /**
     * Height and width are in pixels; the width is fixed and does not depend on the title width.
     */
    float indicatorHeight;
    float indicatorWidth;
    /** In a scrolling strip each tab is as wide as its title, stretched only to fill the width. */
    boolean scrollable;
    /**
     * The colour is set on every draw, so a changed indicatorColor shows on the next redraw.
     */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Reads the tl_ attributes at the given indices of the owner's styleable array. */
    TabStrip(Context context, TypedArray a, int selectColorIndex, int unselectColorIndex, int textSizeIndex,
             int indicatorColorIndex, int indicatorHeightIndex, int indicatorWidthIndex) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        textSelectColor = a.getColor(selectColorIndex, 0xFF222222);
        textUnselectColor = a.getColor(unselectColorIndex, 0xFF666666);
        // The defaults are 15sp text, then a 3dp by 20dp indicator: at density 2, 6px high and
        // 40px wide.
        textSize = a.getDimension(textSizeIndex, 15 * context.getResources().getDisplayMetrics().scaledDensity);
        indicatorColor = a.getColor(indicatorColorIndex, 0xFF077DFE);
        indicatorHeight = a.getDimension(indicatorHeightIndex, 3 * density);
        indicatorWidth = a.getDimension(indicatorWidthIndex, 20 * density);
    }

    void setTitles(List<? extends CharSequence> titles, int padding, OnTabClickListener listener) {
        // Rebuilds from scratch, so earlier TextViews and their click handlers are dropped.
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < titles.size(); i++) {
            // Each click lambda captures its own copy of the index.
            int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            // The size is set in pixels because textSize is already converted.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setSingleLine();
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> listener.onTabClick(position));
            tabs.add(tab);
            // Width 0 with weight 1 gives equal tabs. WRAP_CONTENT with weight 1 adds an equal
            // share of any leftover space: in 1000px, titles 200 and 300 wide get 450 and 550.
            addView(tab, new LayoutParams(scrollable ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // This run also applies the colours and typeface, which new TextViews lack. The earlier
        // index is kept when it still names a tab; otherwise tab 0 is chosen.
        select(selected < tabs.size() ? selected : 0);
    }

    /**
     * There is no bounds check; any out-of-range value such as -1 makes every tab unselected.
     */
    void select(int position) {
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean isSelected = i == position;
            // The selected state lets any state-list colours or drawables on the tab react as
            // well.
            tab.setSelected(isSelected);
            tab.setTextColor(isSelected ? textSelectColor : textUnselectColor);
            tab.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // Needed because the indicator is drawn in dispatchDraw, not by a child.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so the indicator lands on top of the tab text area.
        super.dispatchDraw(canvas);
        if (selected < 0 || selected >= tabs.size()) return;
        TextView tab = tabs.get(selected);
        // The centre comes from layout bounds: left 200 and right 400 give 300, and a 40px
        // indicator then spans 280–320 along the bottom edge.
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        indicatorPaint.setColor(indicatorColor);
        canvas.drawRect(center - indicatorWidth / 2, getHeight() - indicatorHeight,
                center + indicatorWidth / 2, getHeight(), indicatorPaint);
    }
}
