/* Stand-in for Glide 4.x BitmapTransformation (AAR): a change applied to a decoded bitmap, given the
   size of the view it goes into. */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    public abstract Bitmap transform(Bitmap toTransform, int outWidth, int outHeight);
}
