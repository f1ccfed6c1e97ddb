/*
 * Runs the document-photo camera page. start links the presenter to OCRActivity and the page view,
 * and getSurfaceView builds the preview surface once; the surface's holder callbacks open the
 * camera when it appears and release it when it goes. Each preview frame is turned from NV21 into
 * JPEG and decoded into a Bitmap held in the controller's photoSource, so takePhoto only shows the
 * newest stored frame. Confirming hands the picture and crop rectangle to OCRActivity, and
 * finishTakePhoto releases the camera before asking the UI callback to close the page.
 */
package app.doc.ocr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.ByteArrayOutputStream;

import com.veldavan.face.ocr.ui.OCRActivity;

import contract.IOCRTakePhotoView;
import contract.OCRCallback;
import ocrverify.OcrController;

/**
 * The camera page's presenter: shows the back camera's preview on a SurfaceView, keeps its last
 * frame in the controller's PhotoSource, and a shot is that frame; a confirmed shot goes back to
 * OCRActivity as a "camera" photo.
 */
public class DocCapturePresenter implements IOCRTakePhotoView.IOCRTakePhotoCallback {
    /**
     * Its photoSource is shared: the preview callback writes each frame into it and takePhoto
     * reads the latest one back.
     */
    private final OcrController controller;
    private OCRActivity activity;
    private IOCRTakePhotoView view;
    private OCRCallback callback;
    private SurfaceView surfaceView;
    /**
     * Null whenever no preview is running; resume, switchFlash and releaseCamera all test this to
     * know whether a camera is held.
     */
    private Camera camera;

    public DocCapturePresenter(OcrController controller) {
        this.controller = controller;
    }

    /**
     * Must run before getSurfaceView, because without an activity no surface is built and
     * getSurfaceView returns null.
     */
    public void start(OCRActivity activity, IOCRTakePhotoView view) {
        this.activity = activity;
        this.view = view;
        view.setOCRCallback(this);
    }

    public void setCallback(OCRCallback callback) {
        this.callback = callback;
    }

    /** Back from the background: the preview starts again. */
    public void resume() {
        // Reopens only when a surface already exists and the camera was released, so a resume
        // before the surface is built, or while the preview runs, does nothing.
        if (surfaceView != null && camera == null) openCamera(surfaceView.getHolder());
    }

    @Override
    public SurfaceView getSurfaceView() {
        // Built once; later calls return the same surface with the callback already attached, so
        // the callback is never added twice.
        if (surfaceView == null && activity != null) {
            surfaceView = new SurfaceView(activity);
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    openCamera(holder);
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    if (view != null) view.onSurfaceChanged(height, width);
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    releaseCamera();
                }
            });
        }
        return surfaceView;
    }

    private void openCamera(SurfaceHolder holder) {
        try {
            // Camera.open() opens the first back-facing camera and returns null on a device
            // without one, in which case no preview starts.
            camera = Camera.open();
            if (camera == null) return;
            camera.setPreviewDisplay(holder);
            // Runs for every preview frame and overwrites the stored photo each time, so
            // photoSource always holds the most recent frame.
            camera.setPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                if (data == null || size == null) return;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The rectangle covers the whole frame: a 1280x720 preview gives Rect(0, 0, 1280,
                // 720), compressed at quality 90.
                new YuvImage(data, ImageFormat.NV21, size.width, size.height, null).compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
                byte[] jpeg = out.toByteArray();
                controller.photoSource.setPhoto(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
            });
            camera.startPreview();
        } catch (Exception e) {
            // Any failure while opening or starting the preview releases what was opened, leaving
            // camera null so a later resume can try again.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The frame callback is cleared before stopping, so no frame is handed over once the
            // camera is stopped and released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public DocVerifyStage getVerifyStage() {
        // Without a callback the page treats the shot as the front side.
        return callback != null ? callback.getCurrentStage() : DocVerifyStage.DTFOCRVerifyFront;
    }

    @Override
    public void takePhoto() {
        Bitmap frame = controller.photoSource.getPhoto();
        // Does nothing until the first preview frame has been stored.
        if (frame != null && view != null) view.setTakenPicture(frame);
    }

    @Override
    public void onRetakePhoto() {
        if (view != null) view.setTakenPicture(null);
    }

    @Override
    public void onConfirmPhoto(Bitmap picture, RectF cropRect) {
        if (activity != null) activity.handlePhotoTaken(picture, cropRect, "camera");
    }

    @Override
    public void finishTakePhoto() {
        // The camera is let go before the page is asked to close.
        releaseCamera();
        if (controller.uiCallback != null) controller.uiCallback.finishTakePhotoPage();
    }

    @Override
    public boolean switchFlash(boolean open) {
        // The torch can be switched only while a camera is open; the result is true only when it
        // is now on, and false when it was turned off or the change failed.
        if (camera == null) return false;
        try {
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(open ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
            return open;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
