/*
 * Draws text with a thin outline plus fill so it looks slightly heavier. The stroke width can be
 * changed through a setter that redraws at once, and it is applied to the TextView's paint just
 * before each normal draw.
 */
package com.jalvonor.common_lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose glyphs are drawn with a thin stroke, slightly bolder than normal text.
 */
public class SmallBoldTextView extends TextView {
    /**
     * In pixels; less than MediumBoldTextView's 1.2, so the text looks lighter than that view.
     */
    public float strokeWidth = 0.8f;

    public SmallBoldTextView(Context context) {
        super(context);
    }

    public SmallBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        // The redraw is requested here because onDraw reads the field only when the view is drawn.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // Set again on every draw because getPaint returns the TextView's own paint, which other
        // code may change.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(strokeWidth);
        super.onDraw(canvas);
    }
}
