/*
 * All OCRCallback methods share stage and confirmedInfo. A passing updateOcrInfo must store the
 * name and number before nextStage can leave the front side, and leaving the back side turns that
 * info into the result. Recognition runs on the ExecutorHelper pool, and its answer is posted back
 * through the main-thread handler. The activity and the page are reached through public fields
 * that must be set before the callback is used.
 */
package ocrverify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalvonor.common_lib.common.UrlConfig;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.ui.OCRActivity;

import org.json.JSONObject;

import java.util.List;

import app.doc.ocr.DocCapturePresenter;
import app.doc.ocr.DocVerifyStage;
import app.face.FaceSession;
import contract.IOCRView;
import contract.OCRCallback;
import executor.ExecutorHelper;
import model.IdentityResult;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import photo.PhotoSource;
import util.ImageEncoder;
import util.PreferenceUtils;

/**
 * The ID-card OCR flow behind OCRActivity: front side, back side, then on to the face check. A
 * photo (camera or album) is sent to the server's recognition (face/ocr/idCard); the recognised
 * name and number come back to the page (IOCRView.onIdentityResult). When both sides are done the
 * confirmed name and number are the activity's result (extras certName, certNo).
 */
public class OcrController {
    public OCRActivity activity;
    public PhotoSource photoSource;
    public Bitmap photoBitmap;
    public IOCRView uiCallback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long startTimeMillis = System.currentTimeMillis();

    private DocVerifyStage stage = DocVerifyStage.DTFOCRVerifyFront;
    /**
     * This is set only by a passing updateOcrInfo, and it gates leaving the front side.
     */
    private OCRInfo confirmedInfo;
    private boolean cameraWanted;
    private DocCapturePresenter capturePresenter;

    public final OCRCallback ocrCallback = new OCRCallback() {
        @Override
        public DocVerifyStage getCurrentStage() {
            return stage;
        }

        @Override
        public DocVerifyStage nextStage(IdentityResult result) {
            // Without confirmed info, the result gets code Z6002 and a message, and the stage
            // stays, which keeps the page in place.
            if (stage == DocVerifyStage.DTFOCRVerifyFront) {
                if (confirmedInfo == null) {
                    result.code = "Z6002";
                    result.errorMsg = "请先拍摄身份证人像面";
                    return stage;
                }
                stage = DocVerifyStage.DTFOCRVerifyBack;
            } else if (stage == DocVerifyStage.DTFOCRVerifyBack) {
                // Leaving the back side ends the flow. The result is set before finishing, and
                // finish is posted so that it runs after this callback returns.
                stage = DocVerifyStage.DTFOCRVerifyTransition;
                Intent data = new Intent();
                data.putExtra("certName", confirmedInfo.certName);
                data.putExtra("certNo", confirmedInfo.certNo);
                activity.setResult(Activity.RESULT_OK, data);
                if (uiCallback != null) uiCallback.onVerifyEnd();
                handler.post(activity::finish);
            }
            return stage;
        }

        @Override
        public String updateOcrInfo(OCRInfo info) {
            // A name exists if either name or certName is non-empty. The number prefers num over
            // certNo and must be exactly 18 characters long. For example, an empty num with an
            // 18-digit certNo passes, but a 17-character num fails even when certNo is valid.
            if (TextUtils.isEmpty(info.name) && TextUtils.isEmpty(info.certName)) return "ocr_cert_name_invalid";
            String no = !TextUtils.isEmpty(info.num) ? info.num : info.certNo;
            if (no == null || no.length() != 18) return "ocr_cert_no_invalid";
            info.certName = !TextUtils.isEmpty(info.name) ? info.name : info.certName;
            info.certNo = no;
            confirmedInfo = info;
            return "";
        }

        @Override
        public void startOCRIdentify(final Bitmap photo, String source) {
            if (uiCallback != null) uiCallback.showLoading();
            // The side is read before the work starts, so a stage change during recognition does
            // not alter the request.
            final String side = stage == DocVerifyStage.DTFOCRVerifyBack ? "back" : "front";
            ExecutorHelper.execute(() -> {
                OCRInfo info = null;
                IdentityResult result = new IdentityResult();
                try {
                    info = recognise(photo, side);
                    result.code = "1000";
                } catch (Exception e) {
                    // Any failure, whether network, parsing or a non-200 code, becomes code Z6002
                    // with the exception's message, and info stays null.
                    result.code = "Z6002";
                    result.errorMsg = e.getMessage();
                }
                final OCRInfo answer = info;
                handler.post(() -> {
                    // A page detached while recognition ran gets nothing. Otherwise the loading
                    // view is hidden before the result is handed over.
                    if (uiCallback == null) return;
                    uiCallback.hideLoading();
                    uiCallback.onIdentityResult(answer, result);
                });
            });
        }

        @Override
        public boolean checkPermission() {
            // When permissions are missing, only CAMERA is requested, with code 1001, and
            // cameraWanted tells handlePermissions to open the camera afterwards.
            if (activity.hasRequiredPermissions()) return true;
            cameraWanted = true;
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1001);
            return false;
        }

        @Override
        public void choosePhoto() {
            activity.openGallery();
        }

        @Override
        public void onExit() {
            activity.finish();
        }

        @Override
        public DocCapturePresenter getOCRTakePhotoPresenter() {
            // The presenter is created once on first request and reused, so resumeCamera does
            // nothing before that.
            if (capturePresenter == null) capturePresenter = new DocCapturePresenter(OcrController.this);
            return capturePresenter;
        }
    };

    /** Sends the photo to the server's recognition; throws with the server's message when it reads nothing. */
    private OCRInfo recognise(Bitmap photo, String side) throws Exception {
        // The request is a multipart form carrying the side and the photo encoded as JPEG, with
        // the stored userToken sent as a bearer token.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("side", side)
                .addFormDataPart("file", "idcard.jpg", RequestBody.create(ImageEncoder.encode(photo), MediaType.get("image/jpeg")))
                .build();
        Request request = new Request.Builder().url(UrlConfig.getBaseUrl() + "face/ocr/idCard")
                .header("Authorization", "Bearer " + PreferenceUtils.getString2("userToken", ""))
                .post(body).build();
        // The call blocks, which is why startOCRIdentify runs it on the pool. try-with-resources
        // closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject json = new JSONObject(response.body().string());
            // Only code 200 is success. Otherwise the server's message, or the default text,
            // becomes the exception's message.
            if (json.optInt("code") != 200) throw new IllegalStateException(json.optString("message", "识别失败"));
            JSONObject data = json.getJSONObject("data");
            OCRInfo info = new OCRInfo();
            // Absent fields come back as null, which updateOcrInfo treats as empty.
            info.name = data.optString("name", null);
            info.num = data.optString("num", null);
            return info;
        }
    }

    /** After the camera permission request: the camera page opens if it was asked for. */
    public void handlePermissions(List grantedPermissions) {
        // Nothing happens unless a camera request from checkPermission is pending and CAMERA was
        // granted, and only then is the flag cleared.
        if (cameraWanted && grantedPermissions != null && grantedPermissions.contains(Manifest.permission.CAMERA) && uiCallback != null) {
            cameraWanted = false;
            uiCallback.onPermissionGranted();
        }
    }

    /** Reports the error code to the face session and closes the flow. */
    public void reportError(String code) {
        FaceSession.getInstance().sendErrorCode(code, null);
        if (activity != null) activity.finish();
    }

    public void resumeCamera() {
        if (capturePresenter != null) capturePresenter.resume();
    }
}
