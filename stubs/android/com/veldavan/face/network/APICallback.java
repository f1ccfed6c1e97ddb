/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): APICallback, the answer of an SDK network call. */
package com.veldavan.face.network;

public interface APICallback<T> {
    void onSuccess(T result);

    void onError(String code, String msg, String info);
}
