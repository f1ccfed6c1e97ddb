/*
 * Plain holder for a named value with secure, HTTP-only and session flags, or else for a bare
 * array of strings.
 */
package app.database;

public class CacheEntry {
    public String key;
    public String value;
    public boolean isSecure;
    public boolean isHttpOnly;
    public boolean isSession;
    public String[] values;

    /**
     * Sets only values, leaving key and value null. Two String arguments select the (key, value)
     * constructor instead, because non-varargs overloads are chosen first.
     */
    public CacheEntry(String... values) {
        this.values = values;
    }

    public CacheEntry(String key, String value) {
        this(key, value, false, false, false);
    }

    public CacheEntry(String key, String value, boolean isSecure, boolean isHttpOnly) {
        this(key, value, isSecure, isHttpOnly, false);
    }

    public CacheEntry(String key, String value, boolean isSecure, boolean isHttpOnly, boolean isSession) {
        this.key = key;
        this.value = value;
        this.isSecure = isSecure;
        this.isHttpOnly = isHttpOnly;
        this.isSession = isSession;
    }
}
