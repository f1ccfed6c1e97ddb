/*
 * A single shared instance sets the image and starts a one-second linear full turn about the
 * view's centre, repeated without end. Stopping is left to the caller, who clears the view's
 * animation.
 */
package loading;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * Shows a loading image spinning in place until the view's animation is cancelled.
 */
public final class LoadingAnimator {
    private static final LoadingAnimator INSTANCE = new LoadingAnimator();

    private LoadingAnimator() {
    }

    public static LoadingAnimator getInstance() {
        return INSTANCE;
    }

    /**
     * context is not used. Each call replaces any animation already running on the view.
     */
    public void start(Context context, ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }
}
