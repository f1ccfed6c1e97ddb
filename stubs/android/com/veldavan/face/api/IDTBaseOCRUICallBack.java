/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): IDTBaseOCRUICallBack, what the OCR screen tells its content page. */
package com.veldavan.face.api;

public interface IDTBaseOCRUICallBack {
    boolean onBackPressed();

    void onVerifyBegin();
}
