/* Stand-in for Glide 4.x CenterCrop (AAR): scales the bitmap to fill the target and crops the middle. */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class CenterCrop extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap in, int outWidth, int outHeight) {
        if (in.getWidth() == outWidth && in.getHeight() == outHeight) return in;
        float scale = Math.max(outWidth / (float) in.getWidth(), outHeight / (float) in.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((outWidth - in.getWidth() * scale) / 2f, (outHeight - in.getHeight() * scale) / 2f);
        // Always allocates a new bitmap, where Glide takes its output bitmap from a BitmapPool.
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, in.getConfig() != null ? in.getConfig() : Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(in, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
