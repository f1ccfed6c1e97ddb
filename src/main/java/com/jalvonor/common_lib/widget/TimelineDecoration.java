/*
 * Draws a vertical timeline, solid or dashed, down the left side of a RecyclerView, with a
 * drawable marker for each attached item. getItemOffsets reserves a left gutter of lineOffset
 * pixels on each item. onDraw draws one line segment per child, centred in that gutter, and then
 * places the marker near the child's top. drawMarker is the only mutable state; setting it to
 * false draws the line alone.
 */
package com.jalvonor.common_lib.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TimelineDecoration extends RecyclerView.ItemDecoration {
    public final Paint linePaint;
    public final int lineOffset;
    public final int verticalOffset;
    public final Drawable marker;
    public final int markerSize;
    public boolean drawMarker = true;

    /**
     * 绘制时间轴竖线（可为虚线）及标记
     *
     * @param lineOffset
     * @param verticalOffset 竖直偏移量，将马赛克整体下移
     * @param drawable
     * @param markerSize     马赛克大小
     * @param lineWidth      线宽
     * @param lineColor      线颜色
     * @param isDash         是否绘制虚线
     */
    public TimelineDecoration(int lineOffset, int verticalOffset,
                              Drawable drawable, int markerSize, int lineWidth, String lineColor, boolean isDash) {
        this.lineOffset = lineOffset;
        this.verticalOffset = verticalOffset;
        this.markerSize = markerSize;
        marker = drawable;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        // Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
        // for text it cannot parse.
        linePaint.setColor(Color.parseColor(lineColor));
        if (isDash) {
            // Each dash is 8 pixels drawn followed by 4 pixels blank, starting at phase 0.
            linePaint.setPathEffect(new DashPathEffect(new float[]{8, 4}, 0));
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item is shifted right by lineOffset, which leaves room for the line and marker.
        outRect.set(lineOffset, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        if (childCount <= 0) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            int top = view.getTop();
            int bottom = view.getBottom();

            // 竖直线
            final int lineX = parent.getPaddingLeft() + lineOffset / 2;
            float drawTop = top;
            // i counts attached children, so "first" and "last" mean visible items, not adapter
            // positions. The first line starts at the child's top plus verticalOffset + markerSize,
            // for example top + 10 + 20, just below the first marker.
            if (i == 0) {
                drawTop = top + verticalOffset + markerSize;
            }
            float drawBottomD = bottom;
            if (i == childCount - 1) {
                // The last attached item's segment extends verticalOffset past its bottom.
                drawBottomD = bottom + verticalOffset;
            }
            c.drawLine(lineX, drawTop, lineX, drawBottomD, linePaint);
            if (drawMarker) {
                // 绘制马赛克
                top += verticalOffset;
                marker.setBounds(lineX - markerSize / 2, top, lineX + markerSize / 2, top + markerSize);
                marker.draw(c);
            }
        }
    }
}
