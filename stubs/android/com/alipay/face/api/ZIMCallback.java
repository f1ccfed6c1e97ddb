/* Stand-in for Alipay ZIM face verification (com.alipay.face, AAR from Aliyun, needs the camera and the vendor cloud): ZIMCallback. */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
