package app.upload;

import java.util.List;

/** Upload of a face verification's content; its listener hears how the upload and the server's check went. */
public class VerifyUploader {

    /** Every step does nothing by default; a failed upload is not retried (false). */
    public abstract static class UploadListener {
        public boolean onContentUploadFailed(VerifyUploader uploader, List list) {
            return false;
        }

        public void onContentUploadSuccess() {
        }

        public boolean onExtraContentUploadFailed() {
            return false;
        }

        public void onExtraContentUploadSuccess() {
        }

        public void onServerError(String errorCode, String errorMessage) {
        }

        public void onError(String errorCode, String errorMessage) {
        }

        public void onSuccess() {
        }

        public void onValidateFail(String args, String context, String errorMessage) {
        }

        public void onNextVerify(int code, String msg) {
        }
    }
}
