/* Stand-in for minminaya GeneralRoundRelativeLayout (GeneralRoundViewGroup, JitPack AAR): a RelativeLayout whose
   rounded-corner clipping is left out; the app only sets its background and click listener. */
package com.minminaya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class GeneralRoundRelativeLayout extends RelativeLayout {
    public GeneralRoundRelativeLayout(Context context) {
        super(context);
    }

    public GeneralRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GeneralRoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
