/* Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, AAR): CompleteMultipartUploadResult; location is the URL the object was put at. */
package com.alibaba.sdk.android.oss.model;

public class CompleteMultipartUploadResult {
    private String location;
    private String serverCallbackReturnBody;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getServerCallbackReturnBody() {
        return serverCallbackReturnBody;
    }

    public void setServerCallbackReturnBody(String serverCallbackReturnBody) {
        this.serverCallbackReturnBody = serverCallbackReturnBody;
    }
}
