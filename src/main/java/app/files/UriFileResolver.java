/*
 * Turns a picked Uri into a path on disk. A file Uri gives its own path, and any other Uri is
 * copied into the cache directory under its display name; any failure during the copy gives null.
 */
package app.files;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** A local file path for a picked Uri: file:// as is, content:// copied into the cache directory. */
public class UriFileResolver {

    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // getName keeps only the last part of the display name, so the copy stays directly in the
        // cache directory; picking another file with the same name overwrites the earlier copy.
        File target = new File(context.getCacheDir(), new File(displayName(context, uri)).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the copy.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // DISPLAY_NAME is the only column asked for, hence index 0; an empty cursor, a null
            // name or a failed query uses the fallback below.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        String last = uri.getLastPathSegment();
        // Slashes are replaced so the fallback is a single file name, and "picked_file" is used
        // when the Uri has no path segment.
        return last == null ? "picked_file" : last.replace('/', '_');
    }
}
