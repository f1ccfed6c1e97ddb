/* Stand-in for Banner's RectangleIndicator (io.github.youth5201314:banner, an AAR): a row of small
   rectangles, the current page's drawn wider and white. */
package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RectangleIndicator extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float unit;
    private int count;
    private int current;

    public RectangleIndicator(Context context) {
        this(context, null);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        unit = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        this.count = count;
        this.current = currentPosition;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes are fixed here, unlike the library's configurable IndicatorConfig: four pages
        // measure 4*5 + 10 + 3*5 = 45dp wide, and the current mark is 10dp wider than the others.
        int width = count <= 1 ? 0 : (int) (unit * (count * 5 + 10 + (count - 1) * 5));
        setMeasuredDimension(width, (int) (unit * 3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) return;
        float x = 0;
        for (int i = 0; i < count; i++) {
            float w = unit * (i == current ? 15 : 5);
            paint.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            canvas.drawRect(x, 0, x + w, getHeight(), paint);
            x += w + unit * 5;
        }
    }
}
