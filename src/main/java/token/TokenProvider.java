/*
 * Builds two tokens for each verification as hex MD5 digests of a prefix, this install's id and
 * the certify id, so the same install and certify id give the same token.
 */
package token;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import core.ContextHolder;
import util.Md5Utils;

/** Device tokens sent with a face verification: the install's id, bound to the certify id. */
public class TokenProvider {
    /**
     * The first call makes a random UUID and stores it in the "token" preferences. Later calls
     * read that stored value back.
     */
    private static String installId() {
        SharedPreferences prefs = ContextHolder.getInstance().getContext().getSharedPreferences("token", Context.MODE_PRIVATE);
        String id = prefs.getString("installId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("installId", id).apply();
        }
        return id;
    }

    public static String getApdidToken(String certifyId) {
        // The different prefixes ("apdid" and "guard") keep the two tokens apart for the same
        // inputs.
        return Md5Utils.md5(("apdid|" + installId() + "|" + certifyId).getBytes(StandardCharsets.UTF_8));
    }

    public static String getGuardToken(String certifyId) {
        return Md5Utils.md5(("guard|" + installId() + "|" + certifyId).getBytes(StandardCharsets.UTF_8));
    }
}
