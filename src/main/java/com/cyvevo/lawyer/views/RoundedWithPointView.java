package com.cyvevo.lawyer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Label on a rounded background with a small dot before the text (timeline values).
 */
public class RoundedWithPointView extends TextView {
    public int backgroundColor = 0xFFEBF5FF;
    public int pointColor = 0xFF077DFE;
    public float radius;
    public float pointSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    /** Fills the rounded background with the colour resource. */
    public void setBackgroundColorRes(int colorRes) {
        backgroundColor = getContext().getColor(colorRes);
        invalidate();
    }

    public RoundedWithPointView(Context context) {
        this(context, null);
    }

    public RoundedWithPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedWithPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        pointSize = 4 * density;
        int padding = (int) (4 * density);
        // Room on the left for the dot.
        setPadding((int) (pointSize + 2 * padding), padding, 2 * padding, padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        paint.setColor(pointColor);
        canvas.drawCircle(getPaddingLeft() - pointSize, getHeight() / 2f, pointSize / 2, paint);
        super.onDraw(canvas);
    }
}
