package icon;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** Puts a configured icon on a view (an ImageView's image, else its background); a null icon keeps the layout's. */
public class IconUtil {
    public static void setIcon(View view, Drawable drawable) {
        if (view == null || drawable == null) return;
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    /** The icon, or the default resource when there is none. */
    public static void setIconOrDefault(View view, Drawable drawable, int defaultRes) {
        if (view == null) return;
        if (drawable != null) {
            setIcon(view, drawable);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(defaultRes);
        } else {
            view.setBackgroundResource(defaultRes);
        }
    }
}
