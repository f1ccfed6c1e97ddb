/*
 * Bottom "next" button section. Taps on the button go to a stored View.OnClickListener.
 * updateNextButton switches the button between its enabled and disabled look using four colors
 * read from DocUiConfig once, at construction.
 */
package com.veldavan.face.ocr.ui.widget;

import contract.OcrViewContract;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.veldavan.face.ocr.R;

import ocrverify.OcrSectionView;

import app.doc.ocr.DocUiConfig;

import app.face.FaceSession;

public class OCRBottomBtnView extends OcrSectionView implements OcrViewContract.BottomButton {


    public View.OnClickListener clickListener;

    public final Button nextButton;
    /**
     * The -1 values are only initial; the constructor always overwrites all four colors.
     */
    public int nextBgColor = -1;
    public int nextTxtColor = -1;
    public int nextDisableBgColor = -1;
    public int nextDisableTxtColor = -1;

    public OCRBottomBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nextButton = findViewById(R.id.ocr_comm_next_button);
        if (nextButton != null) {
            nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) { //下一步按钮
                    if (clickListener != null) {
                        // The listener receives null rather than the button, so implementations
                        // must not rely on the view argument.
                        clickListener.onClick(null);
                    }
                }
            });
        }

        // Colors are captured once here; later config changes are not seen by an existing view.
        nextBgColor = DocUiConfig.getConfig().getNextBgColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_theme);
        nextTxtColor = DocUiConfig.getConfig().getNextTxtColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_white);
        nextDisableBgColor = DocUiConfig.getConfig().getNextDisableBgColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_gray_line);
        nextDisableTxtColor = DocUiConfig.getConfig().getNextDisableTxtColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_white);
    }

    //设置下一步按钮是否可点
    @Override
    public void updateNextButton(String title, boolean status) {
        if (nextButton != null) {
            // A null or empty title keeps the current label, so callers can toggle state without
            // repeating the text.
            if (!TextUtils.isEmpty(title)) {
                nextButton.setText(title);
            }
            Drawable buttonDrawable = nextButton.getBackground();
            // Only a plain ColorDrawable background is recoloured; any other background keeps its
            // look, and only the text color and enabled state change.
            if (buttonDrawable instanceof ColorDrawable) {
                ((ColorDrawable) buttonDrawable).setColor(status ? nextBgColor : nextDisableBgColor);
            }
            nextButton.setEnabled(status);
            nextButton.setTextColor(status ? nextTxtColor : nextDisableTxtColor);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_bottom_btn;
    }


}
