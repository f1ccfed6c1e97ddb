package contract;

import android.graphics.Bitmap;

import com.veldavan.face.network.model.OCRInfo;

import app.doc.ocr.DocCapturePresenter;
import app.doc.ocr.DocVerifyStage;
import model.IdentityResult;

/** What the OCR page asks of the OCR flow (ocrverify.OcrController). */
public interface OCRCallback {
    DocVerifyStage getCurrentStage();

    /** Moves on from the current stage; a code set in result keeps the page where it is. */
    DocVerifyStage nextStage(IdentityResult result);

    /** The user's (possibly corrected) name and number; answers "ocr_cert_name_invalid", "ocr_cert_no_invalid" or "". */
    String updateOcrInfo(OCRInfo info);

    void startOCRIdentify(Bitmap photo, String source);

    boolean checkPermission();

    void choosePhoto();

    void onExit();

    DocCapturePresenter getOCRTakePhotoPresenter();
}
