/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): IVerifyResultCallBack, the final result of a verification. */
package com.veldavan.face.verify;

public interface IVerifyResultCallBack {
    void sendResAndExit(String errCode, String errMsg);
}
