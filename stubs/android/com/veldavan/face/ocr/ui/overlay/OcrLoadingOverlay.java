/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): OcrLoadingOverlay, a spinner with a line of text. */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class OcrLoadingOverlay extends LinearLayout {
    private final TextView text;

    public OcrLoadingOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        text = new TextView(context);
        addView(text);
    }

    public void setLoadingText(String loadingText) {
        text.setText(loadingText);
    }
}
