/* Stand-in for Alipay ZIM face verification (com.alipay.face, AAR from Aliyun, needs the camera and the vendor cloud): ZIMResponse; code 1000 = the check finished. */
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
