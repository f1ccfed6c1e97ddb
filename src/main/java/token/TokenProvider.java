package token;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import util.Md5Utils;

/** Device tokens sent with a face verification: the install's id, bound to the certify id. */
public class TokenProvider {
    private static final String INSTALL_ID = UUID.randomUUID().toString();

    public static String getApdidToken(String certifyId) {
        return Md5Utils.md5(("apdid|" + INSTALL_ID + "|" + certifyId).getBytes(StandardCharsets.UTF_8));
    }

    public static String getGuardToken(String certifyId) {
        return Md5Utils.md5(("guard|" + INSTALL_ID + "|" + certifyId).getBytes(StandardCharsets.UTF_8));
    }
}
