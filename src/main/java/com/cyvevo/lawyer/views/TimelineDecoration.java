package com.cyvevo.lawyer.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 时间轴装饰
 */
public class TimelineDecoration extends RecyclerView.ItemDecoration {

    /**
     * 圆点距子项顶部的距离
     */
    public int topMargin;
    /**
     * 大圆点大小
     */
    public int dotSize;
    /**
     * 大圆点的图片Drawable
     */
    public Drawable dotDrawable;
    /**
     * 时间轴在子项左侧所占的宽度
     */
    public int lineOffset;

    /**
     * 线的画笔
     */
    public Paint linePaint;

    /**
     * 是否绘制大圆点
     */
    public boolean drawDot;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves a strip lineOffset px wide left of every item for the line and the dot.
        outRect.set(lineOffset, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int top = child.getTop();
            int bottom = child.getBottom();
            int position = parent.getChildAdapterPosition(child);
            int itemCount = state.getItemCount();
            // The line runs down the middle of the reserved strip. Integer halving applies:
            // paddingLeft 16 and lineOffset 40 give cx 36.
            float cx = parent.getPaddingLeft() + lineOffset / 2;

            // The last data item gets no line below it. The second-to-last extends its line by
            // topMargin to reach the top of the last dot.
            if (position != itemCount - 1) {
                if (position == itemCount - 2) {
                    // The first data item starts below its own dot, relative to its own top.
                    c.drawLine(cx, position == 0 ? top + topMargin + dotSize : top, cx, bottom + topMargin, linePaint);
                } else {
                    c.drawLine(cx, position == 0 ? top + topMargin + dotSize : top, cx, bottom, linePaint);
                }
            }
            if (drawDot) {
                // Requires dotDrawable to be non-null whenever drawDot is true.
                dotDrawable.setBounds((int) cx - dotSize / 2, top + topMargin, (int) cx + dotSize / 2, top + topMargin + dotSize);
                dotDrawable.draw(c);
            }
        }

    }
}
