/* Stand-in for the zoloz toyger face SDK inside Alipay ZIM (com.alipay.zoloz.toyger, AAR): SgomInfoManager, keeps the simple-flags-detect switch. */
package com.alipay.zoloz.toyger;

public class SgomInfoManager {
    private static boolean simpleFlagsDetect;

    public static void setSimpleFlagsDetect(boolean enable) {
        simpleFlagsDetect = enable;
    }
}
