/*
 * Subclasses supply sendErrorCode. Upload success and failure events go to the UploadListener
 * superclass unchanged. Server errors are reported with their own code, generic errors map to one
 * of three codes, and success sends a fixed code with a null message. Validation failures first
 * record a trace event and then send their argument prefixed with "VerifyError|", while
 * next-verify codes are sent as text.
 */
package app.verify;

import android.text.TextUtils;

import com.veldavan.face.log.RecordService;

import app.face.FaceSession;
import app.upload.VerifyUploader;

import java.util.List;

/**
 * 将上传与校验回调转换为错误码，经 sendErrorCode 上报
 */
public abstract class VerifyErrorReporter extends VerifyUploader.UploadListener {

    @Override
    public boolean onContentUploadFailed(VerifyUploader uploader, List list) {
        return super.onContentUploadFailed(uploader, list);
    }

    @Override
    public void onContentUploadSuccess() {
        super.onContentUploadSuccess();
    }

    @Override
    public boolean onExtraContentUploadFailed() {
        return super.onExtraContentUploadFailed();
    }

    @Override
    public void onExtraContentUploadSuccess() {
        super.onExtraContentUploadSuccess();
    }

    @Override
    public void onServerError(String errorCode, String errorMessage) {
        sendErrorCode(errorCode, errorMessage);
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        // Only these two codes pass through as given. Any other code, null included, is reported
        // as Z1027, so the original code is lost.
        if ("Z1028".equals(errorCode)) {
            sendErrorCode("Z1028", errorMessage);
            return;
        }
        if ("Z6003".equals(errorCode)) {
            sendErrorCode("Z6003", errorMessage);
            return;
        }

        sendErrorCode("Z1027", errorMessage);
    }

    @Override
    public void onSuccess() {
        sendErrorCode("Z5120", null);
    }

    @Override
    public void onValidateFail(String args, String context, String errorMessage) {
        String flowKey = FaceSession.getInstance().getFlowKey();

        //记录预览trace
        RecordService.getInstance().recordEvent(2, "previewTrace", "msg", TextUtils.isEmpty(flowKey) ? "NULL" : flowKey);

        // For example, args "face" is sent as "VerifyError|face".
        sendErrorCode("VerifyError|" + args, errorMessage);
    }

    @Override
    public void onNextVerify(int code, String msg) {
        // Concatenating with "" turns the int into text, so 1001 is sent as "1001".
        sendErrorCode(code + "", msg);
    }

    public abstract void sendErrorCode(String code, String msg);

}
