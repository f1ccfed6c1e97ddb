package face.model;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** File helpers of the model store. */
class FileUtils2 {
    static String getBaseDir(Context context) {
        File dir = context.getFilesDir();
        return dir != null ? dir.getAbsolutePath() : null;
    }

    static boolean makeDirs(File dir) {
        return dir.exists() || dir.mkdirs();
    }

    /** Deletes every file in dir and returns the paths that could not be deleted. */
    static List<String> deleteDirContents(String dir) {
        List<String> failed = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File f : files) {
                if (!f.delete()) failed.add(f.getAbsolutePath());
            }
        }
        return failed;
    }

    /** Deletes the files in dir whose name starts with prefix and/or ends with suffix (a null part matches any name). */
    static void deleteFiles(File dir, String prefix, String suffix) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName();
            if ((prefix == null || name.startsWith(prefix)) && (suffix == null || name.endsWith(suffix))) f.delete();
        }
    }
}
