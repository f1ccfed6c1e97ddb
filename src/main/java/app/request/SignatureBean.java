/*
 * Holds one signed request's timestamp, nonce and signature as values set once in the constructor
 * and read through getters only, with no setters.
 */
package app.request;

/** The signature headers of one request, as built by RequestSigner.buildSignedRequest. */
public class SignatureBean {
    private final String timestamp;
    private final String nonce;
    private final String signature;

    public SignatureBean(String timestamp, String nonce, String signature) {
        this.timestamp = timestamp;
        this.nonce = nonce;
        this.signature = signature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNonce() {
        return nonce;
    }

    public String getSignature() {
        return signature;
    }
}
