package contract;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.SurfaceView;

import com.veldavan.face.api.IDTUICallBack;

import app.doc.ocr.DocVerifyStage;

/** The camera page of the OCR flow, driven by app.doc.ocr.DocCapturePresenter. */
public interface IOCRTakePhotoView {
    void setOCRCallback(IOCRTakePhotoCallback callback);

    /** Shows the shot for confirmation (null goes back to the preview). */
    void setTakenPicture(Bitmap picture);

    void onSurfaceChanged(double previewHeight, double previewWidth);

    boolean onBackPressed();

    boolean onMessageBoxShow(String scene, String title, String content, String positiveButton, String negativeButton, IDTUICallBack.MessageBoxCallBack callback);

    void onVerifyBegin();

    void onVerifyEnd();

    /** What the camera page asks of its presenter. */
    interface IOCRTakePhotoCallback {
        SurfaceView getSurfaceView();

        DocVerifyStage getVerifyStage();

        void takePhoto();

        void onRetakePhoto();

        void onConfirmPhoto(Bitmap picture, RectF cropRect);

        void finishTakePhoto();

        boolean switchFlash(boolean open);
    }
}
