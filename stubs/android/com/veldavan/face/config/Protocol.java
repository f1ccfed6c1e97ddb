/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): Protocol, the server's answer that configures a verification. */
package com.veldavan.face.config;

public class Protocol {
    public ProtocolContent protocolContent;
}
