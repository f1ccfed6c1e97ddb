/*
 * Static section that leads into the liveness step. It sets a localized title and message with
 * configured colors and, when the config supplies one, a guide image. Everything happens in the
 * constructor; nothing changes afterwards.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ocr.R;

import util.LocalizedStringUtils;

import ocrverify.OcrSectionView;

import app.face.FaceSession;

import app.doc.ocr.DocUiConfig;

public class OCRLivenessGuideView extends OcrSectionView {

    public OCRLivenessGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TextView tvGotoLivenessTitle = findViewById(R.id.dtf_ocr_goto_liveness_title);
        if (tvGotoLivenessTitle != null) {
            // Strings are resolved through FaceSession's application context, not the context
            // passed to the constructor.
            tvGotoLivenessTitle.setText(LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(), R.string.dtf_face_name, "livenessTips"));
            tvGotoLivenessTitle.setTextColor(DocUiConfig.getConfig().getLivenessTipsColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_black_text));
        }
        TextView tvGotoLivenessTip = findViewById(R.id.dtf_ocr_goto_liveness_message);
        if (tvGotoLivenessTip != null) {
            // The message uses the liveness hint resource color as the fallback for its configured
            // color.
            tvGotoLivenessTip.setText(LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(), R.string.dtf_ocr_take_photo_tips, "livenessMsg"));
            tvGotoLivenessTip.setTextColor(DocUiConfig.getConfig().getLivenessMsgColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_liveness_hint));
        }

        ImageView ivLiveGuide = findViewById(R.id.iv_liveness_guide);
        if (ivLiveGuide != null) {
            Bitmap imageBitmap = DocUiConfig.getLivenessImg();//获取实名认证引导过程中的帮助图片
            // A null bitmap leaves the image defined in the layout.
            if (imageBitmap != null) {
                ivLiveGuide.setImageBitmap(imageBitmap);
            }
        }
    }

    @Override
    public int getLayoutID() {
        // The superclass uses this id to pick the layout it inflates for this section.
        return R.layout.dtf_layout_liveness_guide;
    }
}
