package util;

import android.graphics.BitmapFactory;

/** The largest power-of-two sample size that keeps a decoded image at least reqWidth x reqHeight. */
public class BitmapUtil {
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        while (height / (inSampleSize * 2) >= reqHeight && width / (inSampleSize * 2) >= reqWidth && reqWidth > 0 && reqHeight > 0) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
