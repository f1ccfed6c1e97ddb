/* Stand-in for Glide 4.x (com.github.bumptech.glide:glide, an AAR): the entry point. Loads run on a
   small thread pool; results are posted to the main thread. Memory cache: an LruCache of bitmaps;
   disk cache: the fetched bytes under cacheDir/image_manager_disk_cache. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    private static Glide glide;

    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "glide-load");
        t.setDaemon(true);
        return t;
    });

    private Context context;
    final LruCache<String, Bitmap> memoryCache = new LruCache<>(32);
    /** The request each ImageView shows last; an older result that arrives later is dropped. */
    final Map<ImageView, Object> current = new WeakHashMap<>();

    private Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (glide == null) glide = new Glide(app);
        glide.context = app;
        return glide;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context);
    }

    File diskCacheDir() {
        return new File(context.getCacheDir(), "image_manager_disk_cache");
    }

    /** Deletes the disk cache; call it off the main thread, as with the real Glide. */
    public void clearDiskCache() {
        delete(diskCacheDir());
    }

    public void clearMemory() {
        memoryCache.evictAll();
    }

    static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) delete(c);
        }
        f.delete();
    }
}
