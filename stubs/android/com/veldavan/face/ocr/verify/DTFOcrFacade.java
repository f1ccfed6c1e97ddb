/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): DTFOcrFacade, holds the callback of the running OCR. */
package com.veldavan.face.ocr.verify;

import com.veldavan.face.verify.IOcrResultCallback;

public class DTFOcrFacade {
    public static IOcrResultCallback ocrListener;
}
