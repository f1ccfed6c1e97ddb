/* Stand-in for Glide 4.x Transformation (AAR): marks a change applied to a decoded resource. */
package com.bumptech.glide.load;

public interface Transformation<T> {
}
