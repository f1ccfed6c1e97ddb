/*
 * Draws a pie-style progress indicator made of a background sector and a foreground sector that
 * together fill the padded view area. The colors, percent and start angle are read from XML styled
 * attributes in the constructor, and updateAngles turns them into start and sweep angles. onDraw
 * passes those angles to Canvas.drawArc inside the arcBounds rectangle that onSizeChanged
 * computes. The setters change a field, update the matching paint or angles, and then ask for a
 * redraw.
 */
package com.cyvevo.lawyer.views.circleprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cyvevo.lawyer.R;

/**
 * 扇形进度条
 */
public class SectorProgressView extends View {
    public int bgColor; // 背景颜色
    public int fgColor; // 前景色
    public float percent; // 前景扇的占比
    public float startAngle;

    public Paint bgPaint;
    public Paint fgPaint;

    public RectF arcBounds;
    public float fgSweepAngle;
    public float bgSweepAngle;
    public float fgStartAngle;
    public float bgStartAngle;

    public SectorProgressView(Context context, AttributeSet attrs){
        super(context, attrs);

        // Load attributes
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SectorProgressView, 0, 0);

        try {
            // These properties are defined in the Xml layout file
            bgColor = a.getColor(R.styleable.SectorProgressView_bgColor, 0xFFE5E5E5);
            fgColor = a.getColor(R.styleable.SectorProgressView_fgColor, 0xFFFF765C);
            percent = a.getFloat(R.styleable.SectorProgressView_percent, 0F);
            startAngle = a.getFloat(R.styleable.SectorProgressView_staAngle, 0F);
            // The angles are derived from the attribute values before the TypedArray is recycled,
            // so the first draw already has a consistent split.
            updateAngles(startAngle, percent);
        } finally {
            // Recycling happens in finally, so the TypedArray is returned even if reading an
            // attribute throws.
            a.recycle();
        }

        // Set up the paints
        initPaints();
    }

    /**
     * The percent is on a 0–100 scale, so 36f / 10f gives 3.6 degrees per percent; for example,
     * percent 25 and startAngle 0 give a foreground of 0→90 and a background of 90→360. The
     * background starts where the foreground ends, so the two wedges do not overlap.
     */
    public final void updateAngles(float startAngle, float percent){
        fgSweepAngle = 36f * percent / 10f;
        bgSweepAngle = 360f - fgSweepAngle;
        fgStartAngle = startAngle;
        bgStartAngle = startAngle + fgSweepAngle;
    }

    /**
     * The paints take the current color fields, so this must run after the attributes are loaded;
     * later color changes go through the setters, which update these paints.
     */
    public final void initPaints(){
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);

        fgPaint = new Paint();
        fgPaint.setColor(fgColor);
    }

    // 通知刷新
    public final void refresh(){
        // invalidate schedules onDraw with the new angles or colors, and requestLayout asks for a
        // new measure and layout pass.
        invalidate();
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas){        
        // The background is drawn first so that the foreground wedge paints over it. useCenter
        // true closes each arc to the center, which makes each one a filled sector.
        super.onDraw(canvas);
        //画背景扇
        canvas.drawArc(arcBounds, bgStartAngle, bgSweepAngle, true, bgPaint);
        //画前景扇
        canvas.drawArc(arcBounds, fgStartAngle, fgSweepAngle, true, fgPaint);
    }

    @Override
    public void onSizeChanged (int w, int h, int oldw, int oldh){
        super.onSizeChanged(w, h, oldw, oldh);
        // 减去padding
        final float boxWidth = w - (getPaddingLeft() + getPaddingRight());
        final float boxHeight = h - (getPaddingBottom() + getPaddingTop());
        // The bounds are inset by the padding, for example w=200, h=100 with padding 10 on every
        // side gives (10,10,190,90); a non-square box draws an elliptical pie.
        arcBounds = new RectF(getPaddingLeft(),getPaddingTop(),getPaddingLeft() + boxWidth,getPaddingTop() + boxHeight);
    }

    public int getBgColor(){
        return bgColor;
    }

    public int getFgColor(){
        return fgColor;
    }

    public float getPercent(){
        return percent;
    }

    public float getStartAngle(){
        return startAngle;
    }

    public void setBgColor(int color){
        bgColor = color;
        bgPaint.setColor(bgColor);
        refresh();
    }

    public void setFgColor(int color){
        fgColor = color;
        fgPaint.setColor(fgColor);
        refresh();
    }

    public void setPercent(float p){
        percent = p;
        // The angles are recomputed with the current startAngle; the value is used as given, with
        // no clamping to 0–100.
        updateAngles(startAngle, percent);
        invalidate();
        requestLayout();
    }

    public void setStartAngle(float s){
        startAngle = s;
        updateAngles(startAngle, percent);
        invalidate();
        requestLayout();
    }
}
