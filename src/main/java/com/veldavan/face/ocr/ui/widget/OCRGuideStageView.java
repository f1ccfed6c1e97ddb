/*
 * Three-step progress indicator (front, back, liveness) joined by two lines. The constructor sets
 * the localized step labels and caches the step views plus the drawables and colors from
 * DocUiConfig. setStage maps a DocVerifyStage to each step's icon background, label color and line
 * colors. Steps before the current one get the finish icon, the current step gets the selected
 * icon, and later steps get the default icon.
 */
package com.veldavan.face.ocr.ui.widget;

import contract.OcrViewContract;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.veldavan.face.ocr.R;

import util.LocalizedStringUtils;

import ocrverify.OcrSectionView;

import app.doc.ocr.DocVerifyStage;
import app.doc.ocr.DocUiConfig;

import app.face.FaceSession;

/**
 * ocr拍摄阶段指示区域
 */
public class OCRGuideStageView extends OcrSectionView implements OcrViewContract.StageIndicator {

    /**
     * Found once in the constructor; any of these may be null if the layout lacks the id.
     */
    public final TextView frontIcon;
    public final TextView backIcon;
    public final TextView livenessIcon;
    public final TextView frontText;
    public final TextView backText;
    public final TextView livenessText;

    /**
     * These config drawables may be null; setStage then falls back to the matching mipmap
     * resource.
     */
    public final Drawable stageIconSelected;
    public final Drawable stageIconDefault;
    public final Drawable stageIconFinish;
    public final int stageSelectedTxtColor;
    public final int stageDefaultTxtColor;
    public final int stageLineSelectedColor;
    public final int stageLineDefaultColor;

    public OCRGuideStageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Runs on the superclass's contentView before the fields below are assigned, so it does
        // its own lookups; a null contentView skips all three labels.
        setStageTips(contentView);

        frontIcon = findViewById(R.id.img_stage_idcard_front);
        backIcon = findViewById(R.id.img_stage_idcard_back);
        livenessIcon = findViewById(R.id.img_stage_liveness);
        frontText = findViewById(R.id.txt_stage_idcard_front);
        backText = findViewById(R.id.txt_stage_idcard_back);
        livenessText = findViewById(R.id.txt_stage_liveness);

        stageIconSelected = DocUiConfig.getStageSelectedBg();
        stageIconDefault = DocUiConfig.getStageDefaultBg();
        stageIconFinish = DocUiConfig.getStageDoneBg();
        stageSelectedTxtColor = DocUiConfig.getConfig().getStageSelectedTxtColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_black_text);
        stageDefaultTxtColor = DocUiConfig.getConfig().getStageDefaultTxtColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_gray_text);
        stageLineSelectedColor = DocUiConfig.getConfig().getStageLineSelectedColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_theme);
        stageLineDefaultColor = DocUiConfig.getConfig().getStageLineDefaultColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_gray_line);
    }

    //区域提示文字
    public void setStageTips(View layout) {
        if (layout == null) {
            return;
        }

        TextView tvFront = layout.findViewById(R.id.txt_stage_idcard_front);
        if (tvFront != null) {
            tvFront.setText(LocalizedStringUtils.getLocalizedString(getContext(), R.string.dtf_ocr_bottom_tips_front_simple, "stageFrontTips"));
        }

        TextView tvBack = layout.findViewById(R.id.txt_stage_idcard_back);
        if (tvBack != null) {
            tvBack.setText(LocalizedStringUtils.getLocalizedString(getContext(), R.string.dtf_ocr_bottom_tips_back_simple, "stageBackTips"));
        }

        TextView tvLive = layout.findViewById(R.id.txt_stage_liveness);
        if (tvLive != null) {
            tvLive.setText(LocalizedStringUtils.getLocalizedString(getContext(), R.string.dtf_face_name, "stageLivenessTips"));
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_stage;
    }

    @Override
    public void setStage(DocVerifyStage stage) {
        // The lines are looked up on every call rather than cached, and either may be null.
        View leftLine = findViewById(R.id.ocr_stage_line_left);
        View rightLine = findViewById(R.id.ocr_stage_line_right);

        // The zero defaults survive for any stage not matched below. Colors of 0 are fully
        // transparent, and setBackgroundResource(0) removes the icon backgrounds, so an unmatched
        // stage blanks the indicator.
        int leftLineColor = 0;
        int rightLineColor = 0;

        int frontDrawableID = 0;
        Drawable frontDrawable = null;

        int backDrawableID = 0;
        Drawable backDrawable = null;

        int liveDrawableID = 0;
        Drawable liveDrawable = null;

        int frontTxtColor = 0;

        int backTxtColor = 0;

        int liveTxtColor = 0;

        // Front stage: front is current, back and liveness are default, and both lines are
        // default.
        if (DocVerifyStage.DTFOCRVerifyFront == stage) {
            leftLineColor = stageLineDefaultColor;
            rightLineColor = stageLineDefaultColor;
            frontDrawableID = com.veldavan.face.ocr.R.mipmap.comm_stage_icon;
            frontDrawable = stageIconSelected;

            frontTxtColor = stageSelectedTxtColor;

            backDrawableID = com.veldavan.face.ocr.R.mipmap.dtf_comm_stage_gray_icon;
            backDrawable = stageIconDefault;

            backTxtColor = stageDefaultTxtColor;

            liveDrawableID = com.veldavan.face.ocr.R.mipmap.dtf_comm_stage_gray_icon;
            liveDrawable = stageIconDefault;

            liveTxtColor = stageDefaultTxtColor;
        } else if (DocVerifyStage.DTFOCRVerifyBack == stage) {
            leftLineColor = stageLineSelectedColor;
            // The icon text is cleared so a finished step shows only its finish background.
            frontIcon.setText("");
            frontDrawableID = com.veldavan.face.ocr.R.mipmap.comm_stage_finish_icon;
            frontDrawable = stageIconFinish;

            frontTxtColor = stageSelectedTxtColor;

            rightLineColor = stageLineDefaultColor;

            backDrawableID = com.veldavan.face.ocr.R.mipmap.comm_stage_icon;
            backDrawable = stageIconSelected;

            backTxtColor = stageSelectedTxtColor;

            liveDrawableID = com.veldavan.face.ocr.R.mipmap.dtf_comm_stage_gray_icon;
            liveDrawable = stageIconDefault;

            liveTxtColor = stageDefaultTxtColor;

        } else if (DocVerifyStage.DTFOCRVerifyTransition == stage) {
            // Transition stage: front and back are finished, liveness is current, and both lines
            // use the selected color.
            leftLineColor = stageLineSelectedColor;
            frontIcon.setText("");
            frontDrawableID = com.veldavan.face.ocr.R.mipmap.comm_stage_finish_icon;
            frontDrawable = stageIconFinish;

            frontTxtColor = stageSelectedTxtColor;

            backIcon.setText("");
            backDrawableID = com.veldavan.face.ocr.R.mipmap.comm_stage_finish_icon;
            backDrawable = stageIconFinish;

            backTxtColor = stageSelectedTxtColor;

            rightLineColor = stageLineSelectedColor;

            liveDrawableID = com.veldavan.face.ocr.R.mipmap.comm_stage_icon;
            liveDrawable = stageIconSelected;

            liveTxtColor = stageSelectedTxtColor;
        }

        if (leftLine != null) {
            leftLine.setBackgroundColor(leftLineColor);
        }
        if (rightLine != null) {
            rightLine.setBackgroundColor(rightLineColor);
        }

        if (frontIcon != null) {
            // The config drawable wins; the mipmap id is used only when the config returned null.
            if (frontDrawable != null) {
                frontIcon.setBackground(frontDrawable);
            } else {
                frontIcon.setBackgroundResource(frontDrawableID);
            }
        }
        if (backIcon != null) {
            if (backDrawable != null) {
                backIcon.setBackground(backDrawable);
            } else {
                backIcon.setBackgroundResource(backDrawableID);
            }
        }
        if (livenessIcon != null) {
            if (liveDrawable != null) {
                livenessIcon.setBackground(liveDrawable);
            } else {
                livenessIcon.setBackgroundResource(liveDrawableID);
            }
        }

        // Label colors are applied last and only to labels present in the layout.
        if (frontText != null) {
            frontText.setTextColor(frontTxtColor);
        }
        if (backText != null) {
            backText.setTextColor(backTxtColor);
        }
        if (livenessText != null) {
            livenessText.setTextColor(liveTxtColor);
        }
    }
}
