/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): OSSConfig, where the SDK may upload its files. */
package com.veldavan.face.config;

public class OSSConfig {
    public String BucketName;
    public boolean useOSSAsPossible;
}
