/* Stand-in for Luban (top.zibin:Luban, JitPack). "Compression" re-encodes images larger than the
   ignoreBy size as JPEG (quality 60) into cacheDir/luban_disk_cache,
   named by the rename listener; smaller files, and files that don't decode, are copied as they are.
   Work runs on a background thread; the listener is called on the main thread. */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;
        private OnNewCompressListener newCompressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder ignoreBy(int size) {
            ignoreSizeKb = size;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            newCompressListener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (String path : new ArrayList<>(paths)) {
                main.post(() -> {
                    if (compressListener != null) compressListener.onStart();
                    if (newCompressListener != null) newCompressListener.onStart();
                });
                // This starts one thread per path, all at once, so results can arrive out of load
                // order; the library compresses its paths one after another on a serial executor.
                new Thread(() -> {
                    try {
                        File out = compress(path);
                        main.post(() -> {
                            if (compressListener != null) compressListener.onSuccess(out);
                            if (newCompressListener != null) newCompressListener.onSuccess(path, out);
                        });
                    } catch (Exception e) {
                        main.post(() -> {
                            if (compressListener != null) compressListener.onError(e);
                            if (newCompressListener != null) newCompressListener.onError(path, e);
                        });
                    }
                }, "luban").start();
            }
        }

        private File compress(String path) throws IOException {
            if (path == null) throw new IOException("No image path");
            File source = new File(path);
            if (!source.isFile()) throw new IOException("No such file: " + path);
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            String name = renameListener != null ? renameListener.rename(path) : null;
            if (name == null || name.isEmpty()) name = System.currentTimeMillis() + "_" + source.getName();
            File target = new File(dir, name);
            // The image is re-encoded at full size, with no downscaling, unlike the library, which
            // samples it down first. A file at or under ignoreBy KB (100 KB is 102400 bytes) is
            // copied into the cache, where the library hands back the source file itself.
            Bitmap bitmap = source.length() > ignoreSizeKb * 1024L ? BitmapFactory.decodeFile(path) : null;
            if (bitmap != null) {
                try (OutputStream out = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
                }
            } else {
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                }
            }
            return target;
        }
    }
}
