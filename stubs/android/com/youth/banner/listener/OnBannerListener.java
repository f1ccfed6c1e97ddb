/* Stand-in for Banner's OnBannerListener (io.github.youth5201314:banner, an AAR). */
package com.youth.banner.listener;

public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
