/*
 * Makes sure on-device model files are present, fetching missing ones through ModelFetcher and
 * passing each result to every caller waiting on it. prepareModels checks one model kind at a
 * time: the face model first, then the quality model when the client config enables it or
 * replaceCache is set, then the optional high model described under LV_FACE_MODEL in
 * clientExtParams. Each download is posted to a background executor, and after it succeeds
 * prepareModels runs again so the next missing model is handled. startDownload and the dispatch
 * methods share pendingCallbacks, keyed by download type, so concurrent requests for one type join
 * a single fetch.
 */
package face.model;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;

import app.face.FaceSession;
import baseverify.ModelFetcher;
import executor.ExecutorHelper;
import util.Md5Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ModelDownloader {
    /**
     * Maps a download type to the CopyOnWriteArrayList of callbacks waiting for it; an entry
     * exists only while that type's fetch is in flight, and dispatchSuccess or dispatchError
     * removes it before notifying.
     */
    public static Map pendingCallbacks = new ConcurrentHashMap();

    /**
     * Entry point used by postDownload's background task; it forwards straight to startDownload,
     * so the same type check and deduplication apply.
     */
    public static void downloadModel(final Context context, final String type, final boolean replaceCache, final Map options, final APICallback callback) {
        startDownload(context, type, replaceCache, options, callback);
    }

    /**
     * Called from the fetch callbacks built in startDownload to release every waiter registered
     * for that type.
     */
    public static void notifySuccess(final String type) {
        dispatchSuccess(type);
    }

    public static void notifyError(final String type, final String code, final String msg, final String info) {
        dispatchError(type, code, msg, info);
    }

    /**
     * Runs a chain of checks that ends in exactly one result for callback; types[0] records which
     * stage is active so the shared selfCallback can tell the final RAW stage from an intermediate
     * download.
     */
    public static void prepareModels(final Context context, final List faceUrls, final List qualityUrls, final boolean replaceCache, final APICallback callback) {
        // One-element array so the anonymous callback can read the stage this method sets after
        // the callback is created.
        final String[] types = new String[1];

        APICallback selfCallback = new APICallback() {

            public void handleResult(final String result) {
                // RAW is the last stage, so its result goes to the caller; after a FACE or QUALITY
                // download completes, prepareModels is re-entered, now finds that file on disk and
                // moves on. For example, with no face model the first call downloads it and the
                // second call skips straight to the quality check.
                if ("RAW".equals(types[0])) {
                    if (callback != null) callback.onSuccess(result);
                } else {
                    prepareModels(context, faceUrls, qualityUrls, replaceCache, callback);
                }
            }

            @Override
            public void onError(final String code, final String msg, final String info) {
                if (callback != null) {
                    // A failed high-model step does not fail the whole preparation: the caller
                    // still gets SUCCESS, while a face or quality failure is passed through
                    // unchanged.
                    if ("RAW".equals(types[0])) {
                        callback.onSuccess("SUCCESS");
                    } else {
                        callback.onError(code, msg, info);
                    }
                }
            }

            @Override
            public void onSuccess(final Object result) {
                handleResult((String) result);
            }
        };

        // Either a bundled asset or a downloaded file whose MD5 matches counts as present; a
        // download starts only when both are missing.
        if (!hasBundledFaceModel(context) && !hasFaceModelFile(context)) {
            types[0] = "FACE";
            Map options = new HashMap();
            if (faceUrls != null && faceUrls.size() > 0) {
                // Caller-supplied URLs go under the same key startDownload reads for FACE and are
                // tried ahead of the built-in list.
                options.put("fd4ddd72c85fd5fe2913be520df32ed0", faceUrls);
            }
            postDownload(context, types[0], replaceCache, options, selfCallback);
            return;
        }


        AndroidClientConfig config = FaceSession.getInstance().getAndroidClientConfig();
        // replaceCache forces the quality check even when the config is null or does not enable
        // it.
        if ((config != null && config.enableQualityConfig()) || replaceCache) {
            if (!hasBundledQualityModel(context) && !hasQualityModelFile(context)) {
                // Any stage value other than RAW makes selfCallback re-run prepareModels once the
                // download succeeds.
                types[0] = "e047462a83518c799c4082850d19c250";
                Map options = new HashMap();
                if (qualityUrls != null && qualityUrls.size() > 0) {
                    options.put("e047462a83518c799c4082850d19c250", qualityUrls);
                }
                // The type passed here is QUALITY, which is what startDownload accepts and keys
                // pendingCallbacks by.
                postDownload(context, "QUALITY", replaceCache, options, selfCallback);
                return;
            }
        }

        if (config != null && config.clientExtParams != null) {
            JSONObject data = config.clientExtParams;
            if (data.containsKey("LV_FACE_MODEL")) {
                // From here on every outcome, including the fallback after an exception, is
                // treated as the final stage.
                types[0] = "RAW";
                data = data.getJSONObject("LV_FACE_MODEL");
                try {
                    // A disabled high model removes any _high files and finishes successfully
                    // without downloading.
                    if (data.getBooleanValue("disable")) {
                        deleteHighModelFiles(context);
                        selfCallback.onSuccess("SUCCESS");
                        return;
                    }

                    String md5;
                    List urls = new ArrayList();
                    JSONArray urlsJSON = data.getJSONArray("urls");
                    for (Object object : urlsJSON) {
                        urls.add(object.toString());
                    }
                    md5 = data.getString("md5");
                    Map options = new HashMap();
                    options.put("urls", urls);
                    options.put("md5", md5);
                    // The file is named after its expected MD5 plus the _high suffix, which is
                    // what getHighModelFile and deleteHighModelFiles look for.
                    options.put("fileName", md5 + "_high");
                    // getHighModelFile returns the first _high file found; if its MD5 matches the
                    // configured one the download is skipped, otherwise all _high files are
                    // removed so a stale copy is not picked up later.
                    File file = getHighModelFile(context);
                    if (file != null) {
                        String fileMd5 = Md5Utils.getFileMd5(file.getAbsolutePath());
                        if (md5.equals(fileMd5)) {
                            selfCallback.onSuccess("SUCCESS");
                            return;
                        } else {
                            deleteHighModelFiles(context);
                        }
                    }
                    postDownload(context, types[0], replaceCache, options, selfCallback);
                    return;
                } catch (Throwable th) {
                    RecordService.getInstance().recordException(th);
                }
            }
        }
        // Reached when no high-model entry applies or it could not be read; the caller is told
        // everything is ready.
        types[0] = "RAW";
        selfCallback.onSuccess("SUCCESS");
    }

    public static File getQualityModelFile(final Context context) {
        return findModelFile(context, "e047462a83518c799c4082850d19c250", false);
    }

    public static File getFaceModelFile(final Context context) {
        return findModelFile(context, "fd4ddd72c85fd5fe2913be520df32ed0", false);
    }

    public static File getHighModelFile(final Context context) {
        return findModelFile(context, null, true);
    }

    /**
     * Scans the model folder. With a non-empty md5 it hashes each candidate and returns the first
     * whose digest equals md5; with ex set it only considers names ending in _high, and with ex
     * set and md5 null it returns the first such file without hashing. Returns null when the
     * folder cannot be resolved, is empty or nothing matches; md5 null with ex false also gives
     * null.
     */
    public static File findModelFile(final Context context, final String md5, final boolean ex) {
        String dir = getModelDir(context);
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        if (md5 != null || ex) {
            File[] files = new File(dir).listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (!ex || file.getName().endsWith("_high")) {
                        if (TextUtils.isEmpty(md5)) return file;
                        String checkMd5 = Md5Utils.getFileMd5(file.getAbsolutePath());
                        if (md5.equals(checkMd5)) return file;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Used when the high model is disabled or the stored one no longer matches the configured MD5.
     */
    public static void deleteHighModelFiles(final Context context) {
        String modelDir = getModelDir(context);
        if (!TextUtils.isEmpty(modelDir)) {
            FileUtils2.deleteFiles(new File(modelDir), null, "_high");
        }
    }

    /**
     * Records a clean event, clears the stored faceModelURL preference and empties the model
     * folder, logging the list of entries FileUtils2 reports it could not delete.
     */
    public static void reportModelCleanup(final Context context) {
        RecordService.getInstance().recordEvent(4, "modelDownload", "status", "clean");
        PrefsUtils.putString("faceModelURL", null);
        String modelDir = getModelDir(context);
        if (!TextUtils.isEmpty(modelDir)) {
            List deleteFailList = FileUtils2.deleteDirContents(modelDir);
            if (deleteFailList.size() > 0) {
                RecordService.getInstance().recordEvent(2, "modelDownload", "deleteFailList", Arrays.toString(deleteFailList.toArray()));
            }
        }
    }

    public static void deleteModelFiles(final Context context, final String md5) {
        String modelDir = getModelDir(context);
        if (!TextUtils.isEmpty(modelDir)) {
            FileUtils2.deleteFiles(new File(modelDir), md5, null);
        }
    }

    /**
     * A null type cannot be looked up, so it is logged and dropped without notifying anyone.
     */
    public static void dispatchError(final String type, final String code, final String msg, final String info) {
        if (type == null) {
            RecordService.getInstance().recordEvent(2, "modelDownload", "msg", "type is null");
            return;
        }
        List cbs = null;
        synchronized (ModelDownloader.class) {
            // Removing the list under the class lock, the same lock startDownload holds, means a
            // request arriving after this point starts a fresh download instead of joining a
            // finished one; callbacks are then invoked outside the lock.
            cbs = (List) pendingCallbacks.remove(type);
        }
        if (cbs != null) {
            Iterator iterator = cbs.iterator();
            while (iterator.hasNext()) {
                ((APICallback) iterator.next()).onError(code, msg, info);
            }
        }
    }

    public static void dispatchSuccess(final String type) {
        // Null types are ignored silently here, unlike dispatchError, which logs them.
        if (type == null) return;
        List cbs = null;
        synchronized (ModelDownloader.class) {
            cbs = (List) pendingCallbacks.remove(type);
        }
        if (cbs != null) {
            Iterator iterator = cbs.iterator();
            while (iterator.hasNext()) {
                ((APICallback) iterator.next()).onSuccess("SUCCESS");
            }
        }
    }

    /**
     * Being static synchronized, it holds the ModelDownloader class lock, so checking and
     * registering a pending list cannot interleave with a dispatch removing it. Only FACE, RAW and
     * QUALITY are accepted; any other type is logged and its callback is never called.
     */
    public static synchronized void startDownload(final Context context, final String type, final boolean replaceCache, final Map options, final APICallback callback) {
        if (type == null || !("FACE".equals(type) || "RAW".equals(type) || "QUALITY".equals(type))) {
            RecordService.getInstance().recordEvent(2, "modelDownload", "type", type == null ? "NULL" : type);
            return;
        }
        // A download of this type is already running: just wait for its result
        if (pendingCallbacks.get(type) != null) {
            if (callback != null) {
                ((CopyOnWriteArrayList) pendingCallbacks.get(type)).add(callback);
            }
            return;
        }
        // The list is registered before the fetch starts so a second request arriving while the
        // fetch runs joins it; a null callback still creates the entry so that request is
        // deduplicated.
        CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
        if (callback != null) {
            callbacks.add(callback);
        }
        pendingCallbacks.put(type, callbacks);
        switch (type) {
            case "FACE": {
                // Extra URLs from options come first and the three built-in locations are appended
                // as fallbacks.
                List extraUrls = options != null ? (List) options.get("fd4ddd72c85fd5fe2913be520df32ed0") : null;
                List urls = new ArrayList();
                if (extraUrls != null) {
                    urls.addAll(extraUrls);
                }
                urls.add("https://static.example/model/1.0.1/lib/toyger.face.android.wasm");
                urls.add("https://cdn.example/7504f3f0-aca8-4636-b486-e396559d3efb.png");
                urls.add("https://storage.example/model/toyger.face.dat");
                // The face model is fetched against a fixed expected digest with no file name
                // override; the result callback only signals the type, so every waiter receives
                // the string SUCCESS whatever ModelFetcher returned.
                new ModelFetcher("fd4ddd72c85fd5fe2913be520df32ed0", null).fetch(context, urls, replaceCache, new APICallback() {
                    public void handleResult(final String result) {
                        notifySuccess("FACE");
                    }

                    @Override
                    public void onError(final String code, final String msg, final String info) {
                        notifyError("FACE", code, msg, info);
                    }

                    @Override
                    public void onSuccess(final Object result) {
                        handleResult((String) result);
                    }
                });
                break;
            }
            case "RAW": {
                // RAW relies wholly on the options built by prepareModels; with null options,
                // urls, md5 and fileName all stay null and are handed to ModelFetcher as they are.
                List urls = options != null ? (List) options.get("urls") : null;
                String md5 = options != null ? (String) options.get("md5") : null;
                String fileName = options != null ? (String) options.get("fileName") : null;
                new ModelFetcher(md5, fileName).fetch(context, urls, replaceCache, new APICallback() {
                    public void handleResult(final String result) {
                        notifySuccess("RAW");
                    }

                    @Override
                    public void onError(final String code, final String msg, final String info) {
                        notifyError("RAW", code, msg, info);
                    }

                    @Override
                    public void onSuccess(final Object result) {
                        handleResult((String) result);
                    }
                });
                break;
            }
            // QUALITY download
            case "QUALITY": {
                // Same layout as FACE: caller URLs first, then the built-in ones, fetched against
                // the quality digest.
                List urls = new ArrayList();
                List extraUrls = options != null ? (List) options.get("e047462a83518c799c4082850d19c250") : null;
                if (extraUrls != null) {
                    urls.addAll(extraUrls);
                }
                urls.add("https://static.example/model/1.0.2/lib/toyger.quality.android.wasm");
                urls.add("https://cdn.example/64ce83c2-97db-4024-9af3-ef6ffee08f52.png");
                urls.add("https://storage.example/model/toyger.quality.2.2.7.android.dat");
                new ModelFetcher("e047462a83518c799c4082850d19c250", null).fetch(context, urls, replaceCache, new APICallback() {
                    public void handleResult(final String result) {
                        notifySuccess("QUALITY");
                    }

                    @Override
                    public void onError(final String code, final String msg, final String info) {
                        notifyError("QUALITY", code, msg, info);
                    }

                    @Override
                    public void onSuccess(final Object result) {
                        handleResult((String) result);
                    }
                });
                break;
            }
        }
    }

    /**
     * Runs downloadModel on ExecutorHelper instead of the caller's thread; prepareModels uses this
     * for every download stage it starts.
     */
    public static void postDownload(final Context context, final String type, final boolean replaceCache, final Map options, final APICallback callback) {
        ExecutorHelper.execute(new Runnable() {
            @Override
            public void run() {
                downloadModel(context, type, replaceCache, options, callback);
            }
        });
    }

    /**
     * Builds base/dtf/model under FileUtils2's base directory, asks FileUtils2 to create it and
     * returns the path; returns null when the context or base directory is missing.
     */
    public static String getModelDir(final Context context) {
        if (context == null) return null;
        String filesDirPath = FileUtils2.getBaseDir(context);
        if (filesDirPath != null) {
            filesDirPath = new StringBuilder(filesDirPath).append(File.separator).append("dtf").append(File.separator).append("model").toString();
            FileUtils2.makeDirs(new File(filesDirPath));
            return filesDirPath;
        }

        return null;
    }

    public static boolean hasBundledFaceModel(final Context context) {
        return hasAsset(context, "toyger.face.dat");
    }

    /**
     * Opening an asset descriptor succeeds only when the asset can be opened from the APK; any
     * exception, including one from a null context, leaves found false.
     */
    public static boolean hasAsset(final Context context, final String name) {
        boolean found = false;
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(name);
            if (fd != null) {
                found = true;
                fd.close();
            }

        } catch (Throwable th) {
            // missing asset means the model is not bundled
        }
        return found;
    }

    public static boolean hasBundledQualityModel(final Context context) {
        return hasAsset(context, "toyger.quality.dat");
    }

    /**
     * True only if a file in the model folder hashes to the fixed face digest, so each call reads
     * and hashes the folder's files.
     */
    public static boolean hasFaceModelFile(final Context context) {
        return getFaceModelFile(context) != null;
    }

    /**
     * Same as hasFaceModelFile but against the quality digest, which prepareModels checks only
     * after the bundled quality asset is missing.
     */
    public static boolean hasQualityModelFile(final Context context) {
        return getQualityModelFile(context) != null;
    }


}
