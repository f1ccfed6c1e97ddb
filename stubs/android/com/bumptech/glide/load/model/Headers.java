/* Stand-in for Glide 4.x Headers (AAR): request headers sent with a GlideUrl. */
package com.bumptech.glide.load.model;

import java.util.Map;

public interface Headers {
    Map<String, String> getHeaders();
}
