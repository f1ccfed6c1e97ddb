/*
 * Runs the OCR capture screen. onCreate links this activity and a new PhotoSource to its
 * OcrController, calls init on any result listener and onVerifyBegin on any UI callback, and then
 * places a content fragment chosen by configuration. If that fragment implements IOCRView, it
 * becomes the controller's UI callback and receives the controller's OCR callback. Camera shots
 * and gallery picks both go through handlePhotoTaken, which stores a bitmap on the controller and
 * forwards the photo to the UI callback. onDestroy stops pending handler work, logs how long the
 * controller ran, and resets the shared UI config.
 */
package com.veldavan.face.ocr.ui;

import contract.IOCRView;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.ui.FaceBaseActivity;
import com.veldavan.face.verify.IOcrResultCallback;

import util.Md5Utils;

import java.util.List;

import ocrverify.OcrController;

import photo.PhotoSource;

import app.doc.ocr.DocUiConfig;

import util.StatusBarUtils;

public class OCRActivity extends FaceBaseActivity {
    public final OcrController ocrController = new OcrController();

    /**
     * Once the window next gains focus, the camera is resumed if permissions are held, and the
     * flag is then cleared.
     */
    public boolean waitingForFocus = false;
    public Fragment contentFragment;


    @Override
    public void onPermissionsResult(List grantedPermissions) {
        super.onPermissionsResult(grantedPermissions);
        ocrController.handlePermissions(grantedPermissions);
    }

    public void openGallery() {
        Intent mIntent = new Intent("android.intent.action.PICK",
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 188 is the request code checked in onActivityResult
        startActivityForResult(mIntent, 188);
    }

    public void applyStatusBarPadding() {
        View container = findViewById(R.id.ocr_container);
        if (container == null) {
            return;
        }
        int top = StatusBarUtils.getStatusBarHeight(this);
        container.setPadding(0, top, 0, 0);
    }

    public Fragment initContentFragment() {
        // The configured page class is used only if it is a Fragment subclass; a null or
        // non-Fragment class falls back to OCRContentFragment.
        int fragmentId = R.id.fl_ocr_content_container;
        Class<? extends Fragment> clazz = DocUiConfig.getInstance().getOcrPageClass();
        if (clazz != null && !Fragment.class.isAssignableFrom(clazz)) {
            clazz = null;
        }
        if (clazz == null) {
            clazz = OCRContentFragment.class;
        }
        Fragment fragment = null;
        try {
            // The tag joins the activity name, the container id and the class's toString, so a
            // later call for the same class reattaches the existing fragment instead of creating a
            // second one.
            String tag = this.getClass().getSimpleName()+":"+fragmentId+":"+clazz;
            FragmentManager fragmentManager = this.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.attach(fragment);
            } else {
                fragment = clazz.newInstance();
                // Only fragments implementing IOCRView are placed; any other class is
                // logged and reported but still returned, so onCreate then skips wiring the
                // callback.
                if (fragment instanceof IOCRView) {
                    transaction.replace(fragmentId, fragment, tag);
                } else {
                    RecordService.getInstance().recordEvent(4, "invalidOCRContentFragment", "errMsg", fragment.getClass().getName());
                    reportErrorCode();
                }
            }
            // If the fragment was not an IOCRView the transaction may be empty, but it is still
            // committed; a failure such as newInstance throwing is only logged, and fragment can
            // then be null.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(2, "OCRContentFragmentInit", "msg", RecordService.getStackTraceString(e));
        }
        return fragment;
    }

    /** The face step already finished: the OCR page has nothing left to do. */
    public void onFaceFinished() {
        finish();
    }

    /** The configured take-photo page is no take-photo view. */
    public void onTakePhotoFragmentInvalid() {
        reportErrorCode();
    }

    public void reportErrorCode() {
        ocrController.reportError("Z7001");
    }

    public void handlePhotoTaken(Bitmap photoBitmap, RectF rectF, String source) {
        // With no UI callback set, the photo is dropped and not stored.
        if (ocrController.uiCallback == null) {
            return;
        }
        // For camera input, the passed bitmap is ignored and the photo source's image is cropped
        // to rectF instead; for any other source photoBitmap keeps its old value.
        if ("camera".equals(source)) {
            ocrController.photoBitmap = Md5Utils.cropBitmap(ocrController.photoSource.getPhoto(), rectF);
        } else if ("photo".equals(source)) {
            ocrController.photoBitmap = photoBitmap;
        } else {
            RecordService.getInstance().recordEvent(4, "ocrSourceError", "source", TextUtils.isEmpty(source) ? "NULL" : source);
        }
        // The callback gets the original arguments, never the cropped bitmap.
        ocrController.uiCallback.onPhotoTakenCompleted(photoBitmap, rectF, source);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 188 && resultCode == RESULT_OK) {
            Uri pickedImage = data.getData();
            if (pickedImage != null) {
                try {
                    // The picked image is decoded through a read-only file descriptor; any failure
                    // is logged and nothing is forwarded. Gallery photos carry a null rectF.
                    ParcelFileDescriptor parcelFD = getContentResolver().openFileDescriptor(pickedImage, "r");
                    Bitmap photoBitmap = BitmapFactory.decodeFileDescriptor(parcelFD.getFileDescriptor());
                    parcelFD.close();
                    handlePhotoTaken(photoBitmap, null, "photo");
                } catch (Exception e) {
                    RecordService.getInstance().recordException(e);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        IDTBaseOCRUICallBack callback = ocrController.uiCallback;
        if (callback != null) {
            callback.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        immersiveMode = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dtf_activity_ocr);
        ocrController.activity = this;
        ocrController.photoSource = new PhotoSource();
        IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
        if (ocrListener != null) {
            ocrListener.init();
        }
        // uiCallback is set only further down this method, so this fires only if the controller
        // already had a callback.
        IDTBaseOCRUICallBack callback = ocrController.uiCallback;
        if (callback != null) {
            callback.onVerifyBegin();
        }
        Fragment realFragment = initContentFragment();
        // For a fragment that is not an IOCRView, uiCallback stays unset, so photo handling and
        // back presses do nothing.
        if (realFragment == null || !(realFragment instanceof IOCRView)) {
            return;
        }
        IOCRView realCallbackFragment = (IOCRView) realFragment;
        // The first fragment placed is kept even if onCreate runs again.
        if (contentFragment == null) {
            contentFragment = realFragment;
        }
        ocrController.uiCallback = realCallbackFragment;
        realCallbackFragment.setOCRCallback(ocrController.ocrCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String[] params = new String[2];
        params[0] = "cost";
        // Pending controller messages are removed so none run after the activity is gone.
        ocrController.handler.removeCallbacksAndMessages(null);
        // For example, a start of 1000 ms and a current time of 4500 ms gives the string "3500".
        String cost = Long.toString(System.currentTimeMillis() - ocrController.startTimeMillis);
        RecordService recordService = RecordService.getInstance();
        params[1] = String.valueOf(cost);
        recordService.recordEvent(2, "destroyOCRActivity", params);
        // initContentFragment reads its page class from this shared DocUiConfig singleton.
        DocUiConfig.getInstance().reset();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (waitingForFocus && hasFocus) {
            if (hasRequiredPermissions()) {
                ocrController.resumeCamera();
            }
            // The flag is cleared whether or not the camera was resumed.
            waitingForFocus = false;
        }
    }
}
