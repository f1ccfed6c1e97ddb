/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): RectMaskView, a dark mask over the camera preview with a clear round-cornered rectangle
   where the card goes. */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RectMaskView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rectLeft;
    private int rectTop;
    private int rectWidth;
    private int rectHeight;
    private int rectRoundCx;

    public RectMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(160, 0, 0, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(new RectF(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight),
                rectRoundCx, rectRoundCx, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public float getRectLeft() {
        return rectLeft;
    }

    public float getRectTop() {
        return rectTop;
    }

    public float getRectWidth() {
        return rectWidth;
    }

    public float getRectHeigth() {
        return rectHeight;
    }

    public void setRectLeft(int rectLeft) {
        this.rectLeft = rectLeft;
    }

    public void setRectTop(int rectTop) {
        this.rectTop = rectTop;
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
    }

    public void setRectHeight(int rectHeight) {
        this.rectHeight = rectHeight;
    }

    public void setRectRoundCx(int rectRoundCx) {
        this.rectRoundCx = rectRoundCx;
    }
}
