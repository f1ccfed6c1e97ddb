/* Stand-in for Glide 4.x RequestManager (AAR): starts a request for a model. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    private final Glide glide;
    private final Context context;

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /** model: an http(s) URL, a file path or file:// / content:// URI, a GlideUrl, a File, a Uri or a resource id. */
    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(glide, context, model);
    }
}
