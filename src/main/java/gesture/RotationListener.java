package gesture;

/**
 * RotationGestureDetector reports the delta in degrees.
 */
public interface RotationListener {

    /**
     * Rotation change callback
     * @param rotationDelta difference in angle (tilt) of fingers
     * @param centerX x-axis center point between fingers
     * @param centerY y-axis center point between fingers
     */
    void onRotate(float rotationDelta, float centerX, float centerY);
}
