/*
 * Records the start and end state of an image view change: image and view rectangles, a focus
 * point, zoom levels and the scale type. The constructor copies each rectangle and the point into
 * its own instances, so later edits to the caller's objects leave this state unchanged.
 */
package gesture;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class ImageViewState {
    public ImageView.ScaleType scaleType;

    public RectF startRect = new RectF();
    public RectF endRect = new RectF();

    public RectF startViewRect = new RectF();
    public RectF endViewRect = new RectF();

    public PointF focusPoint = new PointF();

    public float startZoom;
    public float endZoom;

    public ImageViewState(RectF startRect, RectF endRect,
                          RectF startVieRect, RectF endViewRect,
                          PointF focusPoint,
                          float startZoom, float endZoom, ImageView.ScaleType scaleType) {
        this.startRect.set(startRect);
        this.endRect.set(endRect);

        this.startViewRect.set(startVieRect);

        this.startZoom = startZoom;
        this.scaleType = scaleType;

        this.endZoom = endZoom;
        this.endViewRect.set(endViewRect);

        this.focusPoint.set(focusPoint);
    }
}
