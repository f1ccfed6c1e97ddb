/* Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, JitPack): draws the
   data's slices as a ring (a hole of holeRadius percent in the middle) in the data set's colours. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {
    /**
     * Description and legend are only held here; onDraw draws neither, while MPAndroidChart draws
     * both.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private float holeRadius = 50f;
    /**
     * Only stored; this view handles no touch, whereas with touch enabled the library highlights
     * slices and lets them rotate.
     */
    private boolean touchEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    /** Radius of the centre hole, in percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getYValueSum() <= 0) return;
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float gapDeg = set.getSliceSpace() * getResources().getDisplayMetrics().density / (size / 2f) * 57.3f;
        float angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = set.getEntries().get(i).getValue() / sum * 360f;
            paint.setColor(set.getColor(i));
            if (sweep > 0) canvas.drawArc(oval, angle, Math.max(0f, sweep - gapDeg), true, paint);
            angle += sweep;
        }
        // Only the slices and the hole are drawn; the library also draws entry labels and values
        // by default.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, size / 2f * holeRadius / 100f, paint);
    }
}
