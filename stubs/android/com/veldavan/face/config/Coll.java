/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): Coll, how frames or documents are collected. */
package com.veldavan.face.config;

public class Coll {
    public String opType;
    public int captureFrameLimit;

    public int getCaptureFrameLimit() {
        return captureFrameLimit;
    }
}
