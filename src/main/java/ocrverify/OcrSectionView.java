package ocrverify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/** A section of the OCR page: a FrameLayout that inflates its own layout (getLayoutID) when made. */
public abstract class OcrSectionView extends FrameLayout {
    /** The inflated section layout. */
    public View contentView;

    public OcrSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = LayoutInflater.from(context).inflate(getLayoutID(), this, false);
        addView(contentView);
    }

    public abstract int getLayoutID();
}
