/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): ClientConfigUtil, switches of the client config: whether the photo source can be chosen and
   how many face attributes a frame buffer keeps; reset() restores the defaults. */
package com.veldavan.face.utils;

public class ClientConfigUtil {
    private static boolean photoSourceChooseEnabled = true;
    private static int faceAttrLimit = 0;

    public static boolean isPhotoSourceChooseEnabled() {
        return photoSourceChooseEnabled;
    }

    public static int getFaceAttrLimit() {
        return faceAttrLimit;
    }

    public static void reset() {
        photoSourceChooseEnabled = true;
        faceAttrLimit = 0;
    }
}
