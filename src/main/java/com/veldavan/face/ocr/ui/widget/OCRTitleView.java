/*
 * Builds the title-bar section, whose back button forwards clicks to one stored
 * View.OnClickListener. When the OCR facade exposes a UI customization listener, the constructor
 * may move the button to the right edge and swap its icon. The icon is set first from a resource
 * id and then from a configured exit bitmap. Any exception during that customization is recorded,
 * and the default bar stays in place.
 */
package com.veldavan.face.ocr.ui.widget;

import contract.OcrContract;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.doc.ocr.DocUiConfig;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.verify.DTFOcrFacade;

import ocrverify.OcrSectionView;

public class OCRTitleView extends OcrSectionView implements OcrContract.TitleView {

    public View.OnClickListener backClickListener;

    public OCRTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        FrameLayout backButton = findViewById(R.id.ocr_comm_back_button);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backClickListener != null) {
                    // The listener receives null rather than the clicked view, so it must not rely
                    // on its argument.
                    backClickListener.onClick(null);
                }
            }
        });

        try {
            IDTUIListener uiListener = null;
            if (DTFOcrFacade.ocrListener != null)
            {
                // Either the facade's static listener or its UI listener may be null, and either
                // one being null skips all customization.
                uiListener = DTFOcrFacade.ocrListener.getUiCustomListener();
            }
            if (uiListener != null) {
                boolean leftBack = uiListener.onIsPageScanCloseImageLeft();
                if (!leftBack) {
                    // The cast assumes the button's parent is a FrameLayout; otherwise the
                    // ClassCastException is caught below and the rest of the customization is
                    // skipped.
                    FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) backButton.getLayoutParams();
                    frameLayoutParams.gravity = Gravity.RIGHT;
                    backButton.setLayoutParams(frameLayoutParams);
                }


                View backIcon = findViewById(R.id.ocr_comm_back_icon);

                int resourceId = uiListener.onPageScanCloseImage();
                if (backIcon != null) {
                    // Only positive ids are applied; 0 or a negative id keeps the icon from the
                    // layout.
                    if (resourceId > 0) {
                        if (backIcon instanceof ImageView) {
                            ((ImageView) backIcon).setImageResource(resourceId);
                        } else {
                            backIcon.setBackgroundResource(resourceId);
                        }
                    }

                    // Applied after the resource id, so for an ImageView a configured bitmap
                    // replaces whatever the id set.
                    Bitmap exitBitmap = DocUiConfig.getExitIcon();
                    if (exitBitmap != null && backIcon instanceof ImageView) {
                        ((ImageView) backIcon).setImageBitmap(exitBitmap);
                    }
                }
            }
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(4, "ocrTitleInitEx", "errMsg", Log.getStackTraceString(e));
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_action_bar;
    }

    /**
     * Overrides View.setOnClickListener without calling super, so the listener fires only from the
     * back button and never from taps elsewhere on the section.
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        this.backClickListener = clickListener;
    }
}
