/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): AndroidDocConfig, the document (OCR/NFC) part of the server protocol. */
package com.veldavan.face.config;

public class AndroidDocConfig {
    public Coll coll;

    public Coll getColl() {
        return coll;
    }
}
