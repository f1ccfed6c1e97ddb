/* Stand-in for AndroidX Core's FileProvider (AAR, not on Maven Central): getUriForFile names a file under a
 * root of the provider's android.support.FILE_PROVIDER_PATHS <paths> (cache-path, files-path, external-path)
 * as content://authority/<name>/<relative path>; the provider opens that file for reading and gives its type. */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file);
        String name = null;
        String rootPath = "";
        for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
            String candidate = canonical(root.getValue());
            if ((path + "/").startsWith(candidate + "/") && candidate.length() >= rootPath.length()) {
                name = root.getKey();
                rootPath = candidate;
            }
        }
        if (name == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        String relative = path.substring(Math.min(path.length(), rootPath.length() + 1));
        return new Uri.Builder().scheme("content").authority(authority).appendPath(name)
                .appendEncodedPath(Uri.encode(relative, "/")).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String name = fileFor(uri).getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Gives null in this stub, unlike AndroidX, whose query returns a cursor with the file's
        // display name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Gives null, whereas AndroidX throws UnsupportedOperationException; update below likewise
        // returns 0 instead of throwing.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and gives 0, unlike AndroidX, which deletes the file and returns 1 on
        // success.
        return 0;
    }

    private File fileFor(Uri uri) {
        String path = uri.getEncodedPath();
        File root = roots(getContext(), uri.getAuthority()).get(Uri.decode(path.substring(1, path.indexOf('/', 1))));
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        return new File(root, Uri.decode(path.substring(path.indexOf('/', 1) + 1)));
    }

    /** The roots named in the <paths> resource of the provider's meta-data, by name. */
    private static Map<String, File> roots(Context context, String authority) {
        int paths = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .metaData.getInt("android.support.FILE_PROVIDER_PATHS");
        Map<String, File> roots = new HashMap<>();
        try (XmlResourceParser xml = context.getResources().getXml(paths)) {
            for (int event = xml.next(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
                String tag = event == XmlResourceParser.START_TAG ? xml.getName() : "";
                // Only cache-path, files-path and external-path are read. root-path,
                // external-files-path, external-cache-path and external-media-path entries are
                // ignored here, unlike AndroidX, which maps those too.
                File base = tag.equals("cache-path") ? context.getCacheDir() : tag.equals("files-path")
                        ? context.getFilesDir() : tag.equals("external-path") ? Environment.getExternalStorageDirectory() : null;
                if (base != null) {
                    roots.put(xml.getAttributeValue(null, "name"), new File(base, xml.getAttributeValue(null, "path")));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS", e);
        }
        return roots;
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
        }
    }
}
