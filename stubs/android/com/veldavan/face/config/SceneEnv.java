/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): SceneEnv, the server's scene environment (its time in ms). */
package com.veldavan.face.config;

public class SceneEnv {
    public String sysTime;
}
