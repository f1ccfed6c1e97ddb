/* Stand-in for Alipay ZIM face verification (com.alipay.face, AAR from Aliyun, needs the camera and the vendor cloud): ZIMFacadeBuilder. */
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade.Local();
    }
}
