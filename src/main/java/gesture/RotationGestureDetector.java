/*
 * Turns two-finger touch events into rotation steps. When the second finger goes down, the slope
 * of the line between the first two pointers is stored. Each move recomputes that slope, converts
 * both slopes to angles with atan and reports the difference to the listener, together with the
 * midpoint of the two fingers. When one of three fingers lifts, the stored slope is rebuilt from
 * the two that remain, so the next move compares the same pair.
 */
package gesture;

import android.view.MotionEvent;

public class RotationGestureDetector {

    public float firstX;
    public float firstY;
    public float secondX;
    public float secondY;

    public float prevSlope; // 上一次两指连线的斜率
    public float currSlope; // 当前两指连线的斜率

    public RotationListener listener;

    public RotationGestureDetector(RotationListener mListener){
        listener = mListener;
    }

    /**
     * 计算两个point连线的斜率
     * @param motionEvent motionEvent
     * @return 斜率
     */
    public final float calculateSlope(MotionEvent motionEvent) {
        //referencing first finger
        firstX = motionEvent.getX(0);
        firstY = motionEvent.getY(0);

        //referencing second finger
        secondX = motionEvent.getX(1);
        secondY = motionEvent.getY(1);

        // The fields set above also feed the midpoint in onTouchEvent; a vertical line gives an
        // infinite slope, whose atan is plus or minus 90 degrees.
        return (secondY - firstY) / (secondX - firstX);
    }

    /**
     * 处理双指滑动事件
     * ACTION_POINTER_DOWN:第一个手指点击屏幕不会触发，只有是第二个手指以及后续的手指点击屏幕时触发
     * ACTION_POINTER_UP:手指抬起(离开屏幕)，有两种情况。1>liftOff的是非主要触点（不是第一个点也不是最后一个点） 2>主要触点，但不是唯一的触点。
     */
    public void onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (motionEvent.getPointerCount() == 2){
                    prevSlope = calculateSlope(motionEvent);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifting pointer is still counted in this event, so use the two that stay.
                if (motionEvent.getPointerCount() - 1 == 2){
                    // Example: lifting index 0 keeps 1 and 2, lifting index 1 keeps 0 and 2, and
                    // lifting index 2 keeps 0 and 1.
                    int skip = motionEvent.getActionIndex();
                    int a = skip == 0 ? 1 : 0;
                    int b = skip <= 1 ? 2 : 1;
                    prevSlope = (motionEvent.getY(b) - motionEvent.getY(a)) / (motionEvent.getX(b) - motionEvent.getX(a));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (motionEvent.getPointerCount() > 1){
                    currSlope = calculateSlope(motionEvent);
                    // atan keeps angles between -90 and 90, so a line turning past vertical jumps
                    // by about 180 degrees, which the 120 limit below filters out.
                    double currentAngle = Math.toDegrees(Math.atan(currSlope));
                    double rotationToReachTarget =  currentAngle - Math.toDegrees(Math.atan(prevSlope));

                    // 避免出现瞬时的快速滑动
                    if (Math.abs(rotationToReachTarget) <= 120){
                        listener.onRotate((float) rotationToReachTarget, (secondX + firstX)/2, (secondY + firstY)/2);
                    }

                    // Updated even when the step was dropped, so the next move measures from this
                    // position.
                    prevSlope = currSlope;
                }
                break;
        }
    }
}
