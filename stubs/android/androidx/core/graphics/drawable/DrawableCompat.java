/* Stand-in for AndroidX Core's DrawableCompat (AAR, not on Maven Central): on API 23+ wrap returns the
 * drawable itself. */
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    private DrawableCompat() {
    }

    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }
}
