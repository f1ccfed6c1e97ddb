/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): CustomUIConfig, a host UI customisation, valid or with the reason it isn't. */
package com.veldavan.face.config;

public class CustomUIConfig {
    private final boolean valid;
    private final String errMsg;

    public CustomUIConfig(boolean valid, String errMsg) {
        this.valid = valid;
        this.errMsg = errMsg;
    }

    public boolean isValid() {
        return valid;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
