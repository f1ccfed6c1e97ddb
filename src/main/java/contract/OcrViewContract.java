/*
 * Interfaces through which the OCR flow fills and reads the info form, sets the bottom button's
 * title and enabled state, and moves the stage indicator to a DocVerifyStage.
 */
package contract;

import android.view.View;

import com.veldavan.face.network.model.OCRInfo;

import app.doc.ocr.DocVerifyStage;

/** The OCR page's info form, bottom button and stage indicator. */
public interface OcrViewContract {
    interface InfoForm {
        void setInfo(String name, String number);

        OCRInfo getInfo();
    }

    interface BottomButton {
        void updateNextButton(String title, boolean enabled);

        void setOnClickListener(View.OnClickListener listener);
    }

    interface StageIndicator {
        void setStage(DocVerifyStage stage);
    }
}
