/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): IOcrResultCallback, the host's side of an OCR run. */
package com.veldavan.face.verify;

import com.veldavan.face.api.IDTUIListener;

public interface IOcrResultCallback {
    void init();

    IDTUIListener getUiCustomListener();
}
