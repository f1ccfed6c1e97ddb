/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): ProtocolContent. */
package com.veldavan.face.config;

public class ProtocolContent {
    public String token;
    public AndroidClientConfig androidClientConfig;
    public AndroidDocConfig docConfig;
    public SolutionConfig solutionConfig;
    public OSSConfig dtOSSConfig;
}
