/* Stand-in for Glide 4.x DecodeFormat (AAR): the bitmap config to decode into. */
package com.bumptech.glide.load;

public enum DecodeFormat {
    PREFER_ARGB_8888, PREFER_RGB_565
}
