/* Stand-in for Material's BottomSheetDialog (AAR, not on Maven Central): a Dialog at the bottom of the
 * window whose content sits in a FrameLayout with the id design_bottom_sheet. */
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BottomSheetDialog extends Dialog {
    private FrameLayout mBottomSheet;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrap(getLayoutInflater().inflate(layoutResID, ensureSheet(), false)));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrap(view));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
        super.setContentView(wrap(view));
    }

    private FrameLayout ensureSheet() {
        if (mBottomSheet == null) {
            mBottomSheet = new FrameLayout(getContext());
            int id = getContext().getResources().getIdentifier("design_bottom_sheet", "id", getContext().getPackageName());
            mBottomSheet.setId(id != 0 ? id : View.generateViewId());
        }
        return mBottomSheet;
    }

    private View wrap(View view) {
        FrameLayout sheet = ensureSheet();
        sheet.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The content goes into a bare FrameLayout that has no BottomSheetBehavior and no
        // CoordinatorLayout, so unlike Material's dialog the sheet cannot be dragged, collapsed or
        // swiped away.
        sheet.addView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return sheet;
    }
}
