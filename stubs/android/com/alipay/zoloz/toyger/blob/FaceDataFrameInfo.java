/* Stand-in for the zoloz toyger face SDK inside Alipay ZIM (com.alipay.zoloz.toyger, AAR): FaceDataFrameInfo, whose info_cache holds the token that goes with the face data. */
package com.alipay.zoloz.toyger.blob;

public class FaceDataFrameInfo {
    public static String info_cache;
}
