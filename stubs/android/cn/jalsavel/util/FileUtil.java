/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): FileUtil. */
package cn.jalsavel.util;

import java.io.File;

public class FileUtil {
    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }
}
