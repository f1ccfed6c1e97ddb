/* Stand-in for Banner's Indicator (io.github.youth5201314:banner, an AAR): shows which page is current. */
package com.youth.banner.indicator;

import android.view.View;

public interface Indicator {
    View getIndicatorView();

    void onPageChanged(int count, int currentPosition);
}
