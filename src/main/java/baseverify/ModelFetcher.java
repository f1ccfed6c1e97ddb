/*
 * Downloads one model file into ModelDownloader's directory, trying each URL in list order. Each
 * attempt streams into a sibling .part file, checks its MD5 when one is given, and renames it onto
 * the target. The first verified rename reports success; if no URL succeeds, the error detail is
 * the last URL's failure.
 */
package baseverify;

import android.content.Context;

import com.veldavan.face.network.APICallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import face.model.ModelDownloader;
import util.Md5Utils;

/**
 * Fetches a model file into the model directory, named fileName (or md5): the first URL that
 * answers is used; a file whose MD5 differs from md5 is dropped. A cached file is kept unless
 * replaceCache. Answers onSuccess(path) or onError on the calling thread.
 */
public class ModelFetcher {
    private final String md5;
    private final String fileName;

    public ModelFetcher(String md5, String fileName) {
        this.md5 = md5;
        this.fileName = fileName;
    }

    /**
     * The download runs on the calling thread, so on Android this must not be the main thread.
     */
    public void fetch(Context context, List urls, boolean replaceCache, APICallback callback) {
        String dir = ModelDownloader.getModelDir(context);
        if (dir == null || urls == null || urls.isEmpty()) {
            callback.onError("Z7002", "no model url", String.valueOf(urls));
            return;
        }
        File target = new File(dir, fileName != null ? fileName : String.valueOf(md5));
        // A cached file whose MD5 differs is not reused and is downloaded again; the renamed
        // download takes its place.
        if (target.exists() && !replaceCache && (md5 == null || md5.equals(Md5Utils.getFileMd5(target.getPath())))) {
            callback.onSuccess(target.getAbsolutePath());
            return;
        }
        String lastError = "";
        for (Object url : urls) {
            // The .part file keeps a partial or unverified download away from target; the same
            // path is reused, and deleted on failure, for each URL.
            File part = new File(target.getPath() + ".part");
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(String.valueOf(url)).openConnection();
                // A status of 400 or above makes getInputStream throw, which lands in the catch
                // and moves on to the next URL.
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    in.transferTo(out);
                } finally {
                    conn.disconnect();
                }
                if (md5 == null || md5.equals(Md5Utils.getFileMd5(part.getPath()))) {
                    // A failed rename is handled like any other failure: the next URL is tried.
                    if (part.renameTo(target)) {
                        callback.onSuccess(target.getAbsolutePath());
                        return;
                    }
                    part.delete();
                    lastError = "rename failed: " + url;
                    continue;
                }
                part.delete();
                lastError = "md5 mismatch: " + url;
            } catch (Exception e) {
                part.delete();
                lastError = url + ": " + e;
            }
        }
        callback.onError("Z7003", "model download failed", lastError);
    }
}
