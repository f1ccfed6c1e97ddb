/*
 * Shows the shared confirm or cancel alert on top of CommAlertOverlay and sends button taps to a
 * MessageBoxCallBack. Before each of the four texts (title, message, cancel, OK) is applied, it is
 * offered to a UI listener taken from the OCR facade's static result callback. A non-empty reply
 * replaces the caller's text and is passed on with a customized flag of true. Otherwise the
 * caller's text is passed on with false.
 */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.ui.overlay.CommAlertOverlay;
import com.veldavan.face.verify.IOcrResultCallback;

public class OcrCommonOverlay extends CommAlertOverlay {


    public OcrCommonOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showAlert(String title,
                          String message,
                          String okText,
                          String cancelText,
                          final IDTUICallBack.MessageBoxCallBack callback) {

        // The flag is true for any non-null cancelText, including an empty one; only a null
        // cancelText passes false.
        setButtonType(cancelText != null);

        // The overlay listener is replaced on every call, so only the latest callback receives
        // taps; with a null callback both buttons do nothing here.
        setCommAlertOverlayListener(new CommAlertOverlayListener() {
            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onOK();
                }
            }
        });

        IDTUIListener uiCustomListener = null;
        // The static field is read at call time; when it or its UI listener is null, all four
        // texts stay as given and every flag stays false.
        IOcrResultCallback resultCallback = DTFOcrFacade.ocrListener;
        if (resultCallback != null) {
            uiCustomListener = resultCallback.getUiCustomListener();
        }

        boolean titleCustomized = false;
        if (uiCustomListener != null) {
            // TextUtils.isEmpty treats null and "" alike: if the listener returns "" for the title
            // "Error", "Error" is kept and titleCustomized stays false.
            String tmp = uiCustomListener.onAlertTitle(title);
            if (!TextUtils.isEmpty(tmp)) {
                title = tmp;
                titleCustomized = true;
            }
        }
        setTitleText(title, titleCustomized);

        boolean msgCustomized = false;
        if (uiCustomListener != null) {
            String tmp = uiCustomListener.onAlertMessage(message);
            if (!TextUtils.isEmpty(tmp)) {
                message = tmp;
                msgCustomized = true;
            }
        }
        setMessageText(message, msgCustomized);

        boolean cancelCustomized = false;
        if (uiCustomListener != null) {
            // The listener is asked even when cancelText is null, so it can supply a cancel label
            // for a call that selected the single-button type.
            String tmp = uiCustomListener.onAlertCancelButton(cancelText);
            if (!TextUtils.isEmpty(tmp)) {
                cancelText = tmp;
                cancelCustomized = true;
            }
        }
        setCancelText(cancelText, cancelCustomized);

        boolean okCustomized = false;
        if (uiCustomListener != null) {
            String tmp = uiCustomListener.onAlertOKButton(okText);
            if (!TextUtils.isEmpty(tmp)) {
                okText = tmp;
                okCustomized = true;
            }
        }
        setConfirmText(okText, okCustomized);
    }


}
