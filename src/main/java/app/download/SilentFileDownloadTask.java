/*
 * Downloads the file at url into savePath on a background thread, skipping the download when a
 * file with that name already exists there, and deleting that file if anything in the check or the
 * download throws.
 */
package app.download;

import android.content.Context;
import android.os.AsyncTask;

import cn.jalsavel.core.KSManager;
import cn.jalsavel.util.FileUtil;

import java.io.File;

public class SilentFileDownloadTask extends AsyncTask<String, Void, String> {

    public Context context;
    public String savePath;
    public String url;

    public SilentFileDownloadTask(Context context, String url, String savePath) {
        this.context = context;
        this.url = url;
        this.savePath = savePath;
    }

    @Override
    public String doInBackground(String... strings) {
        // The name is the text after the last slash; for "files/report.pdf" it is "report.pdf",
        // and with no slash lastIndexOf gives -1, so the whole url is used.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // savePath is joined without a separator, so it must already end with one.
        File f = new File(savePath + fileName);
        try {
            Boolean isExist = false;
            if (f != null && f.exists()) {
                isExist = true;
            }
            if (!isExist) {
                KSManager.getInstance(context).downloadFile(url, savePath, fileName);
            }
        } catch (Throwable throwable) {
            FileUtil.deleteFile(f);
        }
        return "";
    }
}
