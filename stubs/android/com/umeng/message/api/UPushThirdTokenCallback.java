/* Stand-in for Umeng push (com.umeng.umsdk:push): UPushThirdTokenCallback, the token of a vendor channel. */
package com.umeng.message.api;

public interface UPushThirdTokenCallback {
    void onToken(String type, String token);
}
