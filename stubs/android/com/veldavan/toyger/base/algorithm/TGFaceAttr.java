/* Stand-in for the in-house face SDK algorithm part (com.veldavan.toyger, not in the tree): TGFaceAttr, what the face detector found in a frame. */
package com.veldavan.toyger.base.algorithm;

public class TGFaceAttr {
    public boolean hasFace;
    public float quality;

    @Override
    public String toString() {
        return "{hasFace=" + hasFace + ",quality=" + quality + "}";
    }
}
