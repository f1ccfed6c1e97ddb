package app.doc.ocr;

/** The steps of the ID-card check: the front side, the back side, then the move to the face check. */
public enum DocVerifyStage {
    DTFOCRVerifyFront,
    DTFOCRVerifyBack,
    DTFOCRVerifyTransition
}
