/*
 * Makes text look heavier by drawing each glyph filled and outlined with a stroke before the
 * normal TextView drawing. The stroke width is a public field in pixels, applied to the TextView's
 * own paint on each draw.
 */
package com.jalvonor.common_lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn with a stroke around the glyphs: between normal and bold weight.
 */
public class MediumBoldTextView extends TextView {
    /**
     * In pixels; there is no setter, so a change shows on the next redraw.
     */
    public float strokeWidth = 1.2f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
