/* Stand-in for Glide 4.x RequestOptions (AAR): placeholder/error drawables, transformations, decode
   format, target size and disk cache strategy. */
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The setters only record each option and never check a lock, unlike Glide's, which throw
 * IllegalStateException once the options are locked.
 */
public class RequestOptions {
    public int placeholderId;
    public int errorId;
    public boolean dontAnimate;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    public DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
    public int overrideWidth;
    public int overrideHeight;
    public List<Transformation<Bitmap>> transformations = new ArrayList<>();

    public RequestOptions centerCrop() {
        transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        return this;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions dontAnimate() {
        dontAnimate = true;
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    @SafeVarargs
    public final RequestOptions transform(Transformation<Bitmap>... transformations) {
        this.transformations = new ArrayList<>(Arrays.asList(transformations));
        return this;
    }

    public RequestOptions format(DecodeFormat format) {
        this.format = format;
        return this;
    }

    public RequestOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }
}
