/* Stand-in for Umeng push (com.umeng.umsdk:push): UPushAliasCallback, the answer to setAlias/deleteAlias. */
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
