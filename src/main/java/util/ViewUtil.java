package util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/** View helpers of the face/OCR pages. */
public class ViewUtil {
    /** Sets the visibility of each non-null view. */
    public static void setVisibility(int visibility, View... views) {
        if (views == null) return;
        for (View v : views) {
            if (v != null) v.setVisibility(visibility);
        }
    }

    /** The screen size in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /** The screen size in dp from a configuration (null: the current one). */
    public static Point getScreenSizeDp(Configuration config) {
        Configuration c = config != null ? config : Resources.getSystem().getConfiguration();
        return new Point(c.screenWidthDp, c.screenHeightDp);
    }

    /** Puts each non-null view at the left (or right) of its parent. */
    public static void alignLeft(boolean left, View... views) {
        for (View v : views) {
            if (v == null) continue;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) lp;
                rl.removeRule(left ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
                rl.addRule(left ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
            } else if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = (left ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL;
            } else if (lp instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) lp).gravity = left ? Gravity.START : Gravity.END;
            }
            v.setLayoutParams(lp);
        }
    }

    /** An ImageView's image, another view's background; a null drawable keeps the view's. */
    public static void setDrawable(View view, Drawable drawable) {
        if (view == null || drawable == null) return;
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }
}
