package com.cyvevo.lawyer.views.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
    public final LinearLayout tabsContainer;
    public final List<TextView> tabs = new ArrayList<>();
    public OnTabSelectListener listener;
    public int currentTab;
    public int textSelectColor = 0xFF222222;
    public int textUnselectColor = 0xFF666666;
    public int indicatorColor = 0xFF077DFE;
    public float textSize;
    public float indicatorHeight;
    public float indicatorWidth;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        textSelectColor = a.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, textSelectColor);
        textUnselectColor = a.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, textUnselectColor);
        textSize = a.getDimension(R.styleable.CommonTabLayout_tl_textsize, 15 * context.getResources().getDisplayMetrics().scaledDensity);
        indicatorColor = a.getColor(R.styleable.CommonTabLayout_tl_indicator_color, indicatorColor);
        indicatorHeight = a.getDimension(R.styleable.CommonTabLayout_tl_indicator_height, 3 * density);
        indicatorWidth = a.getDimension(R.styleable.CommonTabLayout_tl_indicator_width, 20 * density);
        a.recycle();
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<? extends CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        tabsContainer.removeAllViews();
        tabs.clear();
        for (int i = 0; i < tabEntitys.size(); i++) {
            addTab(i, tabEntitys.get(i).getTabTitle());
        }
        if (currentTab >= tabs.size()) currentTab = 0;
        updateTabSelection();
    }

    private void addTab(int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tab.setSingleLine();
        tab.setOnClickListener(v -> {
            if (currentTab != position) {
                setCurrentTab(position);
                if (listener != null) listener.onTabSelect(position);
            } else if (listener != null) {
                listener.onTabReselect(position);
            }
        });
        tabs.add(tab);
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public TextView getTitleView(int tab) {
        return tabs.get(tab);
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentTab < 0 || currentTab >= tabs.size()) return;
        TextView tab = tabs.get(currentTab);
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        indicatorPaint.setColor(indicatorColor);
        canvas.drawRect(center - indicatorWidth / 2, getHeight() - indicatorHeight,
                center + indicatorWidth / 2, getHeight(), indicatorPaint);
    }
}
