/*
 * Full-screen panel with two modes: an identity-error dialog with a retry button, and a
 * photo-requirements panel. showIdentityError picks the localized strings for the chosen mode and
 * passes them to showContent, together with the callback field. showContent applies images and
 * colors from DocUiConfig and shows or hides the error block. It wires retry only in error mode.
 * Retry hides the overlay and calls onOK. The close button only hides the overlay, without
 * notifying anyone.
 */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.custom.DocConfig;

import util.LocalizedStringUtils;

import app.face.FaceSession;

import app.doc.ocr.DocUiConfig;

public class OcrPhotoRequiredOverlay extends FrameLayout {

    /**
     * May be null if the inflated layout lacks the id; every use checks for that.
     */
    public final ImageView closeButton;

    /**
     * Read only when showIdentityError runs, so it must be set before that call to reach the retry
     * button.
     */
    public IDTUICallBack.MessageBoxCallBack callback;

    public OcrPhotoRequiredOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A clickable view consumes the touches it receives, so taps on the panel do not reach the
        // views beneath.
        setClickable(true);


        // The overridable getLayoutId runs during construction, before any subclass fields are
        // assigned, so an override must not depend on them.
        LayoutInflater.from(context).inflate(getLayoutId(), this);

        closeButton = findViewById(R.id.ocr_identity_error_page_close);

        if (closeButton != null) {
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // INVISIBLE keeps the overlay's layout space, and the callback is not told
                    // about the close.
                    OcrPhotoRequiredOverlay.this.setVisibility(INVISIBLE);
                }
            });
        }
    }

    /**
     * 显示证件错误或拍摄要求的弹框
     */
    public void showIdentityError(boolean identityError, String from) {

        if (identityError) {
            String title = LocalizedStringUtils.getLocalizedString(getContext(), R.string.dtf_ocr_idcard_identity_error, "dialogIdentityFailTitle");
            String requestTitle = LocalizedStringUtils.getLocalizedString(getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied, "dialogIdentityFailRequireTitle");
            String requestTips = LocalizedStringUtils.getLocalizedString(getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied_tips, "dialogIdentityFailRequireMsg");
            String retryButtonText;
            // The constant-first equals is null-safe; any other value of from, including null,
            // selects the re-upload label.
            if ("camera".equals(from)) {
                retryButtonText = LocalizedStringUtils.getLocalizedString(getContext(), R.string.dtf_ocr_idcard_re_take_photo, "dialogIdentityFailRetry");
            } else {
                retryButtonText = LocalizedStringUtils.getLocalizedString(getContext(), R.string.dtf_ocr_idcard_re_upload, "dialogIdentityFailReUpload");
            }

            showContent(true, title, requestTitle, requestTips, retryButtonText, callback);
        } else {
            String title = LocalizedStringUtils.getLocalizedString(getContext(), R.string.dtf_ocr_take_requirements, "takeRequireTitle");
            // Requirements mode passes empty strings because showContent returns before it uses
            // them.
            showContent(false, title, "", "", "", callback);
        }
    }

    public void showContent(boolean identityError, String title, String requestTitle, String requestTips, String retryText, IDTUICallBack.MessageBoxCallBack callback) {

        ImageView ivTakeRequire = findViewById(R.id.img_ocr_identity_take_photo_require);
        if (ivTakeRequire != null) {
            // A null bitmap leaves whatever image the layout already shows.
            Bitmap imageBitmap = identityError ? DocUiConfig.getDialogIdentifyFailImg() : DocUiConfig.getTakeRequestImg();
            if (imageBitmap != null) {
                ivTakeRequire.setImageBitmap(imageBitmap); //拍照要求
            }
        }

        if (closeButton != null) {
            Bitmap exitIconBase64 = identityError ? DocUiConfig.getDialogIdentifyFailExitIcon() : DocUiConfig.getTakeRequestExitIcon();
            if (exitIconBase64 != null) {
                closeButton.setImageBitmap(exitIconBase64); //关闭按钮
            }
        }

        TextView tvTitle = findViewById(R.id.dtf_ocr_identity_error_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
            DocConfig config = DocUiConfig.getConfig();
            // The resource color passed in is the fallback handed to the config getter for each
            // mode.
            tvTitle.setTextColor(
                    identityError ? config.getDialogIdentifyFailTitleColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_black_text)
                            : config.getTakeRequestTitleColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_black_text)
            );
        }

        View llIdentifyErr = findViewById(R.id.ll_identify_err);
        if (llIdentifyErr != null) {
            // GONE removes the error block from layout entirely in requirements mode.
            llIdentifyErr.setVisibility(identityError ? VISIBLE : GONE);
        }

        // In requirements mode the request texts and the retry listener are left untouched.
        if (!identityError) {
            return;
        }

        TextView tvRequestTitle = findViewById(R.id.dtf_ocr_identity_error_request_title);
        if (tvRequestTitle != null) {
            tvRequestTitle.setText(requestTitle);
            tvRequestTitle.setTextColor(DocUiConfig.getConfig().getDialogIdentifyFailTxtColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_black_text));
        }
        TextView tvRequestTips = findViewById(R.id.dtf_ocr_identity_error_request_tips);
        if (tvRequestTips != null) {
            tvRequestTips.setText(requestTips);
            tvRequestTips.setTextColor(DocUiConfig.getConfig().getDialogIdentifyFailHintColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_gray_text));
        }

        TextView btnRetake = findViewById(R.id.ocr_identity_error_retry); //重试按钮
        if (btnRetake != null) {
            btnRetake.setText(retryText);
            btnRetake.setTextColor(getResources().getColor(R.color.dtf_ocr_theme));
            btnRetake.setTextColor(DocUiConfig.getConfig().getDialogIdentifyFailConfirmColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_theme));
            // The listener captures the callback parameter, not the field, so a later change to
            // the field takes effect only after another showContent call.
            btnRetake.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) { //重试
                    if (callback != null) {
                        // The overlay is hidden before onOK runs; with a null callback a retry tap
                        // neither hides it nor notifies anyone.
                        OcrPhotoRequiredOverlay.this.setVisibility(View.INVISIBLE);
                        callback.onOK();
                    }
                }
            });
        }
    }

    /**
     * This overload takes a MessageBoxCallBack, so it does not replace View's setOnClickListener.
     * It only stores the callback for the next showIdentityError.
     */
    public void setOnClickListener(IDTUICallBack.MessageBoxCallBack listener) {
        callback = listener;
    }

    public int getLayoutId() {
        return R.layout.dtf_ocr_section_layout_photo_required;
    }


}
