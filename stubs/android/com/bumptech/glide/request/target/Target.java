/* Stand-in for Glide 4.x Target (AAR): what a request loads into (here always an ImageView). */
package com.bumptech.glide.request.target;

public interface Target<R> {
}
