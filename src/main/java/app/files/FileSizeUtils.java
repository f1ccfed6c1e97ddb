/*
 * Reports a file's length in bytes, kilobytes or megabytes, with 1024 as the step between units.
 */
package app.files;

import java.io.File;

public class FileSizeUtils {
    public static final int SIZE_TYPE_B = 1;
    public static final int SIZE_TYPE_KB = 2;
    public static final int SIZE_TYPE_MB = 3;

    /** The file's size in bytes (1), KB (2) or MB (3); 0 for a missing file. */
    public static double getFileSize(File file, int sizeType) {
        double bytes = file != null && file.exists() ? file.length() : 0;
        // Example: 1,572,864 bytes gives 1536.0 for KB or 1.5 for MB; any other sizeType value
        // falls through to bytes.
        switch (sizeType) {
            case SIZE_TYPE_KB:
                return bytes / 1024;
            case SIZE_TYPE_MB:
                return bytes / (1024 * 1024);
            default:
                return bytes;
        }
    }
}
