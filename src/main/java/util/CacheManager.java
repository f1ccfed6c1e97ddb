/*
 * Clears and measures app cache data. clearAllCache runs four steps in order: the Glide memory and
 * disk caches, the internal and external cache directories, the downloads folder under external
 * files, and a WebView cleanup posted to the main looper. The size methods walk directories with
 * getFolderSize and turn byte counts into text with formatSize. When clearAllCache starts on the
 * main thread, the Glide disk clear is handed to the executor, so it can still be running after
 * clearAllCache returns.
 */
package util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CacheManager {

    /**
     * Volatile so that the double-checked locking in getInstance cannot publish a half-built
     * instance.
     */
    public static volatile CacheManager instance;
    /**
     * Unbounded pool that creates threads on demand; within this class only
     * clearGlideDiskCacheSafely submits work to it.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static void clearAllCache(Context context) {
        // 1. 清理 Glide 缓存（内存 + 磁盘）
        getInstance().clearAppCache(context);

        // 2. 清理缓存目录
        getInstance().clearCacheDirs(context);

        // 3. 清理下载缓存（假设下载在外部文件目录 /Android/data/包名/files/downloads）
        clearDownloadCache(context);

        // 4. 清理 WebView 缓存 (on the main thread, which WebView needs; callers may be on a worker)
        new Handler(Looper.getMainLooper()).post(() -> clearWebViewCache(context, true)); // true 表示彻底清理
    }

    public static void clearDownloadCache(Context context) {
        try {
            File downloadDir = new File(context.getExternalFilesDir(null), "downloads");
            if (downloadDir.exists()) {
                deleteRecursive(downloadDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理 WebView 缓存、历史记录与表单数据
     */
    public static void clearWebViewCache(Context context, boolean removeAll) {
        try {
            WebView web = new WebView(context);
            // 清理普通缓存与历史
            web.clearCache(removeAll); // 当 removeAll 为 true 时，会清除更多持久缓存
            web.clearHistory();
            web.clearFormData();
            web.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 递归删除文件或目录
    public static boolean deleteRecursive(File fileOrDirectory) {
        // Null yields false without touching the disk.
        if (fileOrDirectory == null) return false;
        // Children are deleted first because File.delete fails on a non-empty directory. Only the
        // top-level delete result is returned, and the directory itself is removed too.
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        return fileOrDirectory.delete();
    }

    /**
     * 获取下载目录所占大小
     */
    public static long getDownloadCacheSize(Context context) {
        try {
            File downloadDir = new File(context.getExternalFilesDir(null), "downloads");
            return downloadDir.exists() ? getFolderSize(downloadDir) : 0L;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * 递归计算文件夹大小
     */
    public static long getFolderSize(File file) {
        long size = 0L;
        // Listing a plain file returns null, so a single file passed directly counts as 0; only
        // files found inside directories add their length.
        if (file == null || !file.exists()) return 0L;
        try {
            File[] files = file.listFiles();
            if (files == null) return 0L;
            for (File f : files) {
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 将字节数字符串化，保留两位小数
     */
    public static String formatSize(double size) {
        // Each unit is 1024 of the one before. Example: 1536 bytes gives 1.5 KB, which is under 1
        // MB, so the result is 1.50KB; 512 bytes stays below 1 KB and prints as 512.0B because
        // size is a double.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // String.format uses the default locale, so the decimal mark can be a comma.
            return String.format("%.2fKB", kiloByte);
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return String.format("%.2fMB", megaByte);
        }

        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            return String.format("%.2fGB", gigaByte);
        }

        return String.format("%.2fTB", teraByte);
    }

    /**
     * 获取图片缓存大小
     */
    public static long getImageCacheSize(Context context) {
        try {
            // 图片缓存通常在内部缓存目录下的 glide 缓存子目录
            File internalImageCache = new File(context.getCacheDir(), "image_manager_disk_cache");
            return getFolderSize(internalImageCache);
        } catch (Exception e) {
            return 0L;
        }
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前应用缓存的完整大小
     */
    public static String getTotalCacheSize(Context context) {
        try {
            // The internal cache, plus the external cache only while external storage is mounted,
            // plus the downloads folder, which lies outside both cache directories.
            long cacheSize = getFolderSize(context.getCacheDir());

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheSize += getFolderSize(context.getExternalCacheDir());
            }

            // 单独统计下载缓存
            long downloadCacheSize = getDownloadCacheSize(context);

            // 图片与 WebView 缓存位于内部缓存目录中，已计入 cacheSize
            long totalSize = cacheSize + downloadCacheSize;
            return formatSize(totalSize);
        } catch (Exception e) {
            e.printStackTrace();
            return "0KB";
        }
    }

    /**
     * 获取 WebView 缓存大小（常见目录：/data/data/包名/cache/WebView 或 app internal cache）
     */
    public static long getWebViewCacheSize(Context context) {
        try {
            File webViewCacheDir = new File(context.getCacheDir(), "WebView");
            // The first folder that exists wins; if neither exists the size is 0.
            if (webViewCacheDir.exists()) {
                return getFolderSize(webViewCacheDir);
            }
            // 新版本 WebView 可能使用不同目录
            File altDir = new File(context.getCacheDir(), "org.chromium.android_webview");
            if (altDir.exists()) {
                return getFolderSize(altDir);
            }
        } catch (Exception ignored) {
        }
        return 0L;
    }

    /**
     * 清理 Glide 磁盘缓存（必须在后台线程调用）
     */
    public static void clearGlideDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /**
     * 清理缓存目录
     */
    public void clearCacheDirs(Context context) {
        // 1. 清理内部缓存
        deleteRecursive(context.getCacheDir());

        // 2. 清理外部缓存（如果存在）
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursive(context.getExternalCacheDir());
        }
    }

    /**
     * 清理 Glide 缓存（内存 + 磁盘）
     */
    public void clearAppCache(Context context) {
        // 清理磁盘缓存（在后台线程）
        clearGlideDiskCacheSafely(context);

        // 清理内存缓存（在主线程）
        clearGlideMemory(context);

        // 如果 Glide 磁盘缓存在外部存储，额外删除该路径（保险起见）
        deleteFileOrDir(context.getExternalCacheDir() + File.separator + "image_manager_disk_cache", true);
    }

    /**
     * 安全地在后台清理 Glide 磁盘缓存
     */
    public void clearGlideDiskCacheSafely(Context context) {
        try {
            // Glide rejects clearDiskCache on the main thread, so that case goes to the executor;
            // a worker thread clears inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                executor.execute(() -> clearGlideDiskCache(context));
            } else {
                clearGlideDiskCache(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理 Glide 内存缓存（主线程）
     */
    public void clearGlideMemory(Context context) {
        try {
            // Glide's clearMemory must run on the main thread; from any other thread this does
            // nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public final void deleteFileOrDir(String path, boolean selfDelete) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            File file = new File(path);
            // Contents are removed recursively, and each child entry is always deleted itself;
            // selfDelete only decides whether the starting path goes too.
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (File f : files) {
                        deleteFileOrDir(f.getAbsolutePath(), true);
                    }
                }
            }
            if (selfDelete) {
                if (!file.isDirectory()) {
                    file.delete();
                } else if (file.listFiles() != null && file.listFiles().length == 0) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
