/*
 * Draws a row of rounded page indicators in which the current one is wider, and slides the current
 * and next indicator as a pager scrolls. Default sizes are dp values converted to pixels, then
 * replaced by any XML attributes. onMeasure sizes the row from count and the dimension fields.
 * onDraw rebuilds every rectangle through layoutIndicators on each frame. ViewPager or ViewPager2
 * callbacks update currentIndex and offset, then request a redraw.
 */
package com.cyvevo.lawyer.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvevo.lawyer.R;

public class XIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * The four size fields start in dp and hold pixels after convertDimensions. horizontalSpace is
     * not converted and stays 2 px unless an attribute or setter changes it.
     */
    public int indicatorWidth = 10;
    public int indicatorHeight = 4;
    public int selectedWidth = 20;
    public int selectedHeight = 4;
    public int horizontalSpace = 2;
    public int selectedColor = Color.parseColor("#ED5C55"), unselectedColor = Color.WHITE;

    public int count = 0;//指示点的数量
    public int currentIndex = 0;//当前的位置

    public RectF[] indicatorRects;//保存各指示点的RectF
    public float offset = 0;//当前位置偏移量

    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Example: at density 3.0, 10 dp becomes 30 px.
        return Math.round(dp * density);
    }

    public final void convertDimensions(Context context) {
        indicatorWidth = dpToPx(indicatorWidth);
        indicatorHeight = dpToPx(indicatorHeight);
        selectedWidth = dpToPx(selectedWidth);
        selectedHeight = dpToPx(selectedHeight);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // This runs after convertDimensions, so attribute values, already in pixels from
        // getDimensionPixelSize, replace the converted defaults. Absent attributes keep those
        // defaults.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.XIndicator);
        indicatorWidth = ta.getDimensionPixelSize(5, indicatorWidth);
        indicatorHeight = ta.getDimensionPixelSize(3, indicatorHeight);
        horizontalSpace = ta.getDimensionPixelSize(4, horizontalSpace);
        selectedWidth = ta.getDimensionPixelSize(8, selectedWidth);
        selectedHeight = ta.getDimensionPixelSize(7, selectedHeight);
        unselectedColor = ta.getColor(2, unselectedColor);
        selectedColor = ta.getColor(6, selectedColor);

        count = ta.getInt(0, 0);
        if (count < 0)
            count = 0;

        currentIndex = ta.getInt(1, 0);
        if (currentIndex < 0)
            currentIndex = 0;
        // The upper clamp runs last, so with a count of 0 currentIndex ends at -1. onDraw and
        // onMeasure treat -1 as no selected indicator.
        if (currentIndex > count - 1)
            currentIndex = count - 1;
        ta.recycle();
    }

    public XIndicator(Context context) {
        this(context, null);
    }

    public XIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        convertDimensions(context);
        readAttributes(context, attrs);
        if (count < 0)
            count = 0;
    }

    public final void layoutIndicators() {
        // The array is reallocated only when count changes. Every rectangle is still rebuilt below
        // on each call.
        if (indicatorRects == null || indicatorRects.length != count) {
            if (count < 0)
                count = 0;
            indicatorRects = new RectF[count];
        }

        int startX = getPaddingLeft();
        int startY = getPaddingTop();
        int endY = getHeight() - getPaddingBottom();
        int paintHeight = getHeight() - getPaddingTop() - getPaddingBottom();


        for (int i = 0; i < count; i++) {
            RectF rectF;
            int y;

            if (i == currentIndex) {
                // Insetting the top and bottom by the same integer y centres the bar vertically.
                // Example: a 12 px inner height and a 4 px bar give y = 4 and a rect from 4 to 8.
                // With an odd difference the bar comes out one pixel taller.
                y = (paintHeight - selectedHeight) / 2;
                rectF = new RectF(startX, startY + y, startX + selectedWidth, endY - y);
                startX += selectedWidth + horizontalSpace;
            } else {
                y = (paintHeight - indicatorHeight) / 2;
                rectF = new RectF(startX, startY + y, startX + indicatorWidth, endY - y);
                startX += indicatorWidth + horizontalSpace;
            }
            indicatorRects[i] = rectF;
        }

        //通过偏移量，更新选中位置两边Rect的left, right, 产生动画效果
        if (currentIndex < count - 1) {
            RectF curRect = indicatorRects[currentIndex];
            RectF nextRect = indicatorRects[currentIndex + 1];

            // Offset runs from 0 to 1 as the next page scrolls in. Example: current at 0–60 and
            // next at 66–96 give shifts of 36·offset and -66·offset. At offset 1 the current bar
            // spans 36–96 and the next spans 0–30, so they have traded places, matching the layout
            // once the index advances. The guard skips the last index, which has no neighbour, and
            // an index of -1.
            float right = (nextRect.right - curRect.right) * offset;
            float left = (curRect.left - nextRect.left) * offset;
            curRect.left += right;
            curRect.right += right;
            nextRect.left += left;
            nextRect.right += left;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutIndicators();

        Paint paint = new Paint();
        paint.setColor(0xff00ff00);
        paint.setAntiAlias(true);
        if (indicatorRects == null)
            return;

        paint.setColor(unselectedColor);
        // Unselected bars are drawn first so that the selected bar, which overlaps its neighbour
        // mid-scroll, stays on top.
        for (int i = 0; i < indicatorRects.length; i++) {
            if (currentIndex == i) {
                continue;
            }
            RectF rect = indicatorRects[i];
            // Half the shorter side gives fully rounded ends. abs keeps the radius positive for a
            // rectangle with inverted edges.
            float radius = Math.min(Math.abs((rect.bottom - rect.top) / 2.0f), Math.abs((rect.right - rect.left) / 2.0f));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        if (0 <= currentIndex && currentIndex < count) {
            paint.setColor(selectedColor);
            RectF rect = indicatorRects[currentIndex];
            float radius = Math.min(Math.abs((rect.bottom - rect.top) / 2.0f), Math.abs((rect.right - rect.left) / 2.0f));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width;
        int wrapHeight = Math.max(indicatorHeight, selectedHeight);

        // The result does not consult the parent's measure specs. Example: 5 bars of 30 px, 2 px
        // spacing and a 60 px selected bar give 150 + 8 + 30 = 188 px, plus horizontal padding.
        width = indicatorWidth * count + Math.max(count - 1, 0) * horizontalSpace;
        if (0 <= currentIndex && currentIndex < count) {
            width += selectedWidth - indicatorWidth;
        }

        width += getPaddingLeft() + getPaddingRight();
        wrapHeight += getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(width, wrapHeight);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the first visible page. postInvalidate may be called from any thread.
        currentIndex = position;
        offset = positionOffset;
        postInvalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 设置普通点的颜色
     */
    public void setUnSelectedIndicatorColor(int color) {
        unselectedColor = color;
    }

    /**
     * 设置选中时点的颜色
     */
    public void setSelectedIndicatorColor(int color) {
        selectedColor = color;
    }

    /**
     * 设置指示点的个数
     *
     * @param count 指示点的个数
     */
    public void setIndicatorCount(int count) {
        // Only fields change here; the new count appears on the next measure and draw. The index
        // is clamped down first and then up, so a count of 0 leaves it at 0.
        this.count = count;
        offset = 0;
        if (currentIndex > count - 1) {
            currentIndex = count - 1;
        }
        if (currentIndex < 0)
            currentIndex = 0;
    }

    /**
     * 设置指示点的当前位置
     *
     * @param index 当前位置
     */
    public void setIndicatorIndex(int index) {
        currentIndex = index;
        offset = 0;
        // Clamping tests the argument rather than the field. With a count of 0, an index of 5
        // becomes -1 and stays there, which means no selected bar.
        if (index > count - 1) {
            currentIndex = count - 1;
        }
        if (index < 0)
            currentIndex = 0;
        postInvalidate();
    }

    /**
     * These setters take raw pixels with no dp conversion, and take effect on the next measure and
     * draw.
     */
    public void setIndicatorWidth(int width) {
        this.indicatorWidth = width;
    }

    public void setIndicatorHeight(int height) {
        this.indicatorHeight = height;
    }

    public void setSelectedIndicatorWidth(int width) {
        this.selectedWidth = width;
    }

    public void setSelectedIndicatorHeight(int height) {
        this.selectedHeight = height;
    }

    public void setIndicatorHorizontalSpace(int space) {
        this.horizontalSpace = space;
    }

    public void setUpViewPager2(@NonNull ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) {
            // The count is read only here, so the adapter must be set before this call. Later
            // changes to the item count are not tracked.
            this.count = adapter.getItemCount();
        }

        currentIndex = viewPager.getCurrentItem();

        // Only onPageScrolled is overridden. It updates the same fields as the ViewPager listener
        // does.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentIndex = position;
                offset = positionOffset;
                postInvalidate();
            }
        });
    }

    public void setUpViewPager(@NonNull ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            this.count = adapter.getCount();
        }
        currentIndex = viewPager.getCurrentItem();
        // Removing before adding keeps a single registration when this is called repeatedly.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
    }
}
