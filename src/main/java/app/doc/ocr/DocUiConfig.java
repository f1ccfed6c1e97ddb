/*
 * Supplies the host's customisation for the OCR pages from the JSON that CustomUIHelper.getCurrent
 * returns, read fresh on every call. Colour and cover-alpha settings become a DocConfig, dialog
 * texts are looked up per error code, and each image is a base64 string under its own key, decoded
 * to a Bitmap or wrapped as a Drawable. The single instance also holds the replacement page
 * classes until reset clears them.
 */
package app.doc.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.ocr.ui.custom.DocConfig;

import app.face.FaceSession;
import util.CustomUIHelper;

/**
 * The host's look for the OCR pages, read from the custom UI (CustomUIHelper): colours
 * ("colors"), images as base64 under their name (e.g. "exitIcon"), dialog texts per error code
 * ("dialogs"), and page classes that replace the built-in ones. Without a custom UI every getter
 * answers null (the layout's own image) or the default colour.
 */
public class DocUiConfig {
    /**
     * One shared instance, so page classes set here are seen by every caller of getInstance.
     */
    private static final DocUiConfig INSTANCE = new DocUiConfig();

    private Class ocrPageClass;
    private Class takePhotoClass;

    public static DocUiConfig getInstance() {
        return INSTANCE;
    }

    public Class getOcrPageClass() {
        return ocrPageClass;
    }

    public void setOcrPageClass(Class ocrPageClass) {
        this.ocrPageClass = ocrPageClass;
    }

    public Class getTakePhotoClass() {
        return takePhotoClass;
    }

    public void setTakePhotoClass(Class takePhotoClass) {
        this.takePhotoClass = takePhotoClass;
    }

    /**
     * Clears both replacement classes, so the pages fall back to the built-in ones until new
     * classes are set.
     */
    public void reset() {
        ocrPageClass = null;
        takePhotoClass = null;
    }

    public static DocConfig getConfig() {
        JSONObject custom = CustomUIHelper.getCurrent();
        // With no custom UI the default DocConfig is used, so no colours are overridden.
        if (custom == null) return new DocConfig();
        Float alpha = custom.getFloat("takePhotoCoverAlpha");
        // The cover alpha defaults to 0.8 when the key is absent; an explicit value, even 0, is
        // kept.
        return new DocConfig(custom.getJSONObject("colors"), alpha != null ? alpha : 0.8f);
    }

    /** The dialog texts for an error code, or null. */
    public static JSONObject getDialogConfig(Context context, String errCode) {
        JSONObject custom = CustomUIHelper.getCurrent();
        JSONObject dialogs = custom != null ? custom.getJSONObject("dialogs") : null;
        // Null when there is no custom UI, no "dialogs" object, or no entry for this code.
        return dialogs != null ? dialogs.getJSONObject(errCode) : null;
    }

    private static Bitmap bitmap(String name) {
        JSONObject custom = CustomUIHelper.getCurrent();
        String data = custom != null ? custom.getString(name) : null;
        // A missing or empty string means the layout's own image stays.
        if (data == null || data.isEmpty()) return null;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // BitmapFactory returns null when the bytes are not a decodable image, so a bad
            // picture also yields null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Drawable drawable(String name) {
        Bitmap b = bitmap(name);
        // The Drawable needs the application context's resources for density; without a context
        // the image is dropped and null is returned.
        Context context = FaceSession.getInstance().getAppContext();
        return b != null && context != null ? new BitmapDrawable(context.getResources(), b) : null;
    }

    public static Drawable getTakePhotoIcon() { return drawable("takePhotoIcon"); }

    public static Drawable getPhotoConfirmIcon() { return drawable("photoConfirmIcon"); }

    public static Drawable getPhotoRetakeIcon() { return drawable("photoRetakeIcon"); }

    public static Drawable getTakePhotoExitIcon() { return drawable("takePhotoExitIcon"); }

    public static Drawable getFlashOffIcon() { return drawable("flashOffIcon"); }

    public static Drawable getFlashOnIcon() { return drawable("flashOnIcon"); }

    public static Drawable getCleanIcon() { return drawable("cleanIcon"); }

    public static Drawable getInfoNoticeIcon() { return drawable("infoNoticeIcon"); }

    public static Drawable getChooseEnterIcon() { return drawable("chooseEnterIcon"); }

    public static Drawable getStageSelectedBg() { return drawable("stageSelectedBg"); }

    public static Drawable getStageDefaultBg() { return drawable("stageDefaultBg"); }

    public static Drawable getStageDoneBg() { return drawable("stageDoneBg"); }

    public static Drawable getFrontDefaultImg() { return drawable("frontDefaultImg"); }

    public static Drawable getBackDefaultImg() { return drawable("backDefaultImg"); }

    /**
     * These getters return raw Bitmaps, where the ones above wrap the same decoding in a Drawable.
     */
    public static Bitmap getDialogIdentifyFailImg() { return bitmap("dialogIdentifyFailImg"); }

    public static Bitmap getDialogIdentifyFailExitIcon() { return bitmap("dialogIdentifyFailExitIcon"); }

    public static Bitmap getTakeRequestImg() { return bitmap("takeRequestImg"); }

    public static Bitmap getTakeRequestExitIcon() { return bitmap("takeRequestExitIcon"); }

    public static Bitmap getLivenessImg() { return bitmap("livenessImg"); }

    public static Bitmap getExitIcon() { return bitmap("exitIcon"); }
}
