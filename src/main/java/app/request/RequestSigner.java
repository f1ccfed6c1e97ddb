/*
 * Builds request signatures. buildSignedRequest gathers a path, a server-time timestamp and a
 * fresh nonce, and signParams computes an HMAC-SHA256 over them. SALT serves both as the key and
 * as the trailing text, and Md5Utils.hex encodes the digest. The three values come back together
 * in a SignatureBean.
 */
package app.request;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import util.DateUtils2;
import util.Md5Utils;

public abstract class RequestSigner {

    private static String SALT="YOUR_SIGN_SALT";


    /**
     * 生成随机数nonce
     */
    public static String generateNonce() {
        // A random UUID without its four hyphens gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String signParams(String path, String timestamp, String nonce) {
        // Example: path "/user/info", timestamp "123" and nonce "abc" give
        // "/user/info&timestamp=123&nonce=abc&salt=" followed by SALT. The result is lowercased.
        String s = path + "&timestamp=" + timestamp + "&nonce=" + nonce + "&salt=" + SALT;
        Charset UTF_8 = StandardCharsets.UTF_8;
        // 以盐作为密钥对原文计算签名
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SALT.getBytes(UTF_8), "HmacSHA256"));
            return Md5Utils.hex(mac.doFinal(s.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            // Checked crypto failures are wrapped as unchecked exceptions, so callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }


    public static  SignatureBean buildSignedRequest(String path) {
        // Only a leading "/mobile/" is rewritten, so "/mobile/user/info" is signed as "/user/info"
        // while "/api/mobile/x" stays unchanged. A null path throws NullPointerException.
        final String tempPath = path.replaceAll("^/mobile/", "/");
        String timestamp = String.valueOf(DateUtils2.getServerTimeMillis());
        // A new nonce is made on each call, so two signatures for the same path and timestamp
        // still differ.
        String nonce = generateNonce();
        String signature = signParams(tempPath, timestamp, nonce);
        return new SignatureBean(timestamp,nonce,signature);
    }
}
