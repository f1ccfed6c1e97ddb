package contract;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.network.model.OCRInfo;

import model.IdentityResult;

/** The OCR content page as the OCR activity and flow drive it. */
public interface IOCRView extends IDTBaseOCRUICallBack {
    void setOCRCallback(OCRCallback callback);

    void onPhotoTakenCompleted(Bitmap bitmap, RectF rect, String source);

    /** The recognised info of a photo (null on failure) and the step's result. */
    void onIdentityResult(OCRInfo ocrInfo, IdentityResult result);

    boolean onMessageBoxShow(String title, String msg, String ok, String cancel, String errCode, IDTUICallBack.MessageBoxCallBack callback);

    void onPermissionGranted();

    void finishTakePhotoPage();

    void showLoading();

    void hideLoading();

    void onVerifyEnd();
}
