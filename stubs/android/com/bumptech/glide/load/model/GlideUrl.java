/* Stand-in for Glide 4.x GlideUrl (AAR): a URL plus the headers to fetch it with. */
package com.bumptech.glide.load.model;

import java.util.Collections;
import java.util.Map;

/**
 * Glide throws on a null or empty URL or null headers; this stub accepts them.
 */
public class GlideUrl {
    private final String url;
    private final Headers headers;

    public GlideUrl(String url) {
        this(url, Collections::emptyMap);
    }

    public GlideUrl(String url, Headers headers) {
        this.url = url;
        this.headers = headers;
    }

    public String toStringUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    @Override
    public String toString() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideUrl && url.equals(((GlideUrl) o).url)
                && getHeaders().equals(((GlideUrl) o).getHeaders());
    }

    @Override
    public int hashCode() {
        return url.hashCode() * 31 + getHeaders().hashCode();
    }
}
