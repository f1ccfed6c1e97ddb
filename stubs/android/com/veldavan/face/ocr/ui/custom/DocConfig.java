/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): DocConfig, the host's colours for the OCR pages; each getter answers the host's colour
   (a "#RRGGBB" string under the getter's name less "get", e.g. "nextBgColor") or the default resource. */
package com.veldavan.face.ocr.ui.custom;

import android.content.Context;
import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;

public class DocConfig {
    private final JSONObject colors;
    private final float takePhotoCoverAlpha;

    public DocConfig() {
        this(new JSONObject(), 0.8f);
    }

    public DocConfig(JSONObject colors, float takePhotoCoverAlpha) {
        this.colors = colors != null ? colors : new JSONObject();
        this.takePhotoCoverAlpha = takePhotoCoverAlpha;
    }

    private int color(String key, Context context, int defaultRes) {
        String value = colors.getString(key);
        if (value != null) {
            try {
                return Color.parseColor(value);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return context.getColor(defaultRes);
    }

    public float getTakePhotoCoverAlpha() {
        return takePhotoCoverAlpha;
    }

    public int getBottomTipsColor(Context context, int defaultRes) {
        return color("bottomTipsColor", context, defaultRes);
    }

    public int getChooseCancelColor(Context context, int defaultRes) {
        return color("chooseCancelColor", context, defaultRes);
    }

    public int getChooseFromAlbumColor(Context context, int defaultRes) {
        return color("chooseFromAlbumColor", context, defaultRes);
    }

    public int getChooseTakePhotoColor(Context context, int defaultRes) {
        return color("chooseTakePhotoColor", context, defaultRes);
    }

    public int getDialogIdentifyFailConfirmColor(Context context, int defaultRes) {
        return color("dialogIdentifyFailConfirmColor", context, defaultRes);
    }

    public int getDialogIdentifyFailHintColor(Context context, int defaultRes) {
        return color("dialogIdentifyFailHintColor", context, defaultRes);
    }

    public int getDialogIdentifyFailTitleColor(Context context, int defaultRes) {
        return color("dialogIdentifyFailTitleColor", context, defaultRes);
    }

    public int getDialogIdentifyFailTxtColor(Context context, int defaultRes) {
        return color("dialogIdentifyFailTxtColor", context, defaultRes);
    }

    public int getInfoCertNameColor(Context context, int defaultRes) {
        return color("infoCertNameColor", context, defaultRes);
    }

    public int getInfoCertNoColor(Context context, int defaultRes) {
        return color("infoCertNoColor", context, defaultRes);
    }

    public int getInfoDividerColor(Context context, int defaultRes) {
        return color("infoDividerColor", context, defaultRes);
    }

    public int getInfoHintColor(Context context, int defaultRes) {
        return color("infoHintColor", context, defaultRes);
    }

    public int getInfoNoticeBgColor(Context context, int defaultRes) {
        return color("infoNoticeBgColor", context, defaultRes);
    }

    public int getInfoNoticeTxtColor(Context context, int defaultRes) {
        return color("infoNoticeTxtColor", context, defaultRes);
    }

    public int getInfoPageBgColor(Context context, int defaultRes) {
        return color("infoPageBgColor", context, defaultRes);
    }

    public int getInfoTipsColor(Context context, int defaultRes) {
        return color("infoTipsColor", context, defaultRes);
    }

    public int getLivenessMsgColor(Context context, int defaultRes) {
        return color("livenessMsgColor", context, defaultRes);
    }

    public int getLivenessTipsColor(Context context, int defaultRes) {
        return color("livenessTipsColor", context, defaultRes);
    }

    public int getNextBgColor(Context context, int defaultRes) {
        return color("nextBgColor", context, defaultRes);
    }

    public int getNextDisableBgColor(Context context, int defaultRes) {
        return color("nextDisableBgColor", context, defaultRes);
    }

    public int getNextDisableTxtColor(Context context, int defaultRes) {
        return color("nextDisableTxtColor", context, defaultRes);
    }

    public int getNextTxtColor(Context context, int defaultRes) {
        return color("nextTxtColor", context, defaultRes);
    }

    public int getOcrActionSheetMaskColor(Context context, int defaultRes) {
        return color("ocrActionSheetMaskColor", context, defaultRes);
    }

    public int getResultCertNameColor(Context context, int defaultRes) {
        return color("resultCertNameColor", context, defaultRes);
    }

    public int getResultCertNoColor(Context context, int defaultRes) {
        return color("resultCertNoColor", context, defaultRes);
    }

    public int getStageDefaultTxtColor(Context context, int defaultRes) {
        return color("stageDefaultTxtColor", context, defaultRes);
    }

    public int getStageLineDefaultColor(Context context, int defaultRes) {
        return color("stageLineDefaultColor", context, defaultRes);
    }

    public int getStageLineSelectedColor(Context context, int defaultRes) {
        return color("stageLineSelectedColor", context, defaultRes);
    }

    public int getStageSelectedTxtColor(Context context, int defaultRes) {
        return color("stageSelectedTxtColor", context, defaultRes);
    }

    public int getTakePhotoTipColor(Context context, int defaultRes) {
        return color("takePhotoTipColor", context, defaultRes);
    }

    public int getTakeRequestColor(Context context, int defaultRes) {
        return color("takeRequestColor", context, defaultRes);
    }

    public int getTakeRequestTitleColor(Context context, int defaultRes) {
        return color("takeRequestTitleColor", context, defaultRes);
    }
}
