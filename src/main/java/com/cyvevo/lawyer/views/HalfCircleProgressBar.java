/*
 * Draws a gauge as the top half of a circle: a light grey track arc, then a stroke of the same
 * width running from the left end clockwise over progress percent of the half turn, shaded by a
 * horizontal gradient. The setters clamp or store their values and call invalidate, so onDraw
 * repaints with them.
 */
package com.cyvevo.lawyer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Upper half-circle gauge: a grey track and a gradient arc covering progress percent of it.
 */
public class HalfCircleProgressBar extends View {
    public float progress;
    public int startColor = 0xFFB6D9FF;
    public int endColor = 0xFF077DFE;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public HalfCircleProgressBar(Context context) {
        this(context, null);
    }

    public HalfCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 10dp stroke in pixels, shared by both paints; round caps extend each arc end by half
        // the stroke.
        float stroke = 10 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFEEEEEE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(stroke);
    }

    /** @param progress 0 to 100 */
    public void setProgress(float progress) {
        // Clamped to 0..100; for example, 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2;
        // The radius fits both half the width and the full height, inset by half the stroke so the
        // stroke stays inside the view. For example, 300 by 120 with a 30px stroke gives min(150,
        // 120) - 15 = 105.
        float radius = Math.min(getWidth() / 2f, getHeight()) - half;
        float cx = getWidth() / 2f;
        float cy = half + radius;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Angle 180 is the left end; a 180-degree clockwise sweep passes over the top to the right
        // end.
        canvas.drawArc(arcBounds, 180, 180, false, trackPaint);
        // The gradient spans the full arc width, so a partial arc shows only the start of the
        // colour range.
        progressPaint.setShader(new LinearGradient(arcBounds.left, 0, arcBounds.right, 0,
                startColor, endColor, Shader.TileMode.CLAMP));
        // For example, progress 40 sweeps 180 * 40 / 100 = 72 degrees.
        canvas.drawArc(arcBounds, 180, 180 * progress / 100f, false, progressPaint);
    }
}
