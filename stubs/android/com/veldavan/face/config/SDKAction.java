/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): SDKAction, one step (e.g. "ocr") that the server asks for. */
package com.veldavan.face.config;

public class SDKAction {
    public String actionName;
}
