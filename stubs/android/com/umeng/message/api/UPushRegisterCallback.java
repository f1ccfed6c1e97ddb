/* Stand-in for Umeng push (com.umeng.umsdk:push): UPushRegisterCallback. */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
