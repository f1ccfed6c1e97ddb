/* Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, AAR): SignVersion. */
package com.alibaba.sdk.android.oss.signer;

public enum SignVersion {
    V1, V4
}
