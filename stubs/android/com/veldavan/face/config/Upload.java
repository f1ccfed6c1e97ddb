/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): Upload, how collected data is sent. */
package com.veldavan.face.config;

public class Upload {
    public boolean encryptionDegrade;
}
