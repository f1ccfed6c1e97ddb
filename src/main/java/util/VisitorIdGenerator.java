package util;

import java.nio.charset.StandardCharsets;

/** A chat visitor's id: the MD5 of the seed (appKey + device id) in hex, the same for the same seed. */
public class VisitorIdGenerator {
    public static String generate(String seed) {
        return Md5Utils.md5(String.valueOf(seed).getBytes(StandardCharsets.UTF_8));
    }
}
