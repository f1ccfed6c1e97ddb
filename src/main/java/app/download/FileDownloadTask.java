package app.download;

import android.content.Context;
import android.os.AsyncTask;

import cn.jalsavel.callback.SdkDownloadFileProgressCallback;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.util.FileUtil;

import app.callback.DownloadCallback;

import java.io.File;

/**
 * Downloads url into savePath unless a file with the same name is already there, and reports
 * progress as whole percents to callback.
 */
public class FileDownloadTask extends AsyncTask<String, Integer, String> {

    public Context context;
    public DownloadCallback callback;
    public String savePath;
    public String url;

    public FileDownloadTask(Context context, String url, String savePath, DownloadCallback callback) {
        this.context = context;
        this.url = url;
        this.savePath = savePath;
        this.callback = callback;
    }

    @Override
    public String doInBackground(String... strings) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // savePath is joined without a separator, so it must end with one: "/sdcard/dl/" +
        // "b.pdf".
        File f = new File(savePath + fileName);
        try {
            Boolean isExist = false;
            if (f != null && f.exists()) {
                isExist = true;
            }
            if (isExist) {
                // An existing file counts as fully downloaded. This call runs on the worker
                // thread, unlike the one in onProgressUpdate.
                callback.update(100);
            } else {
                KSManager.getInstance(context).downloadFileProgress(url, savePath, fileName, new SdkDownloadFileProgressCallback() {
                    @Override
                    public void fail() {
                        callback.fail();
                    }

                    @Override
                    public void update(float progress, long total, int length) {// 下载progress大小
                        // Scales the progress fraction to percent and truncates it: 0.42 gives 42,
                        // 0.999 gives 99.
                        publishProgress((int) (progress * 100));
                    }
                });
            }
        } catch (Throwable throwable) {
            // Any failure deletes whatever is at the target path; callback gets nothing on this
            // path.
            FileUtil.deleteFile(f);
        }
        // The result is always an empty string.
        return "";
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Runs on the main thread and gets the percent passed to publishProgress.
        callback.update(values[0]);
    }
}
