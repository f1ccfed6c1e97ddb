package util;

import java.util.UUID;

/** A new random id (a face session's id). */
public class IdGenerator {
    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
