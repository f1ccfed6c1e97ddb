/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): KSManager. Chat records and agent info are kept in the SDK's SQLite store
   (cn.jalsavel.helper.DBHelper, in the tree); downloadFile/downloadFileProgress really fetch the
   file over HTTP on the calling thread. */
package cn.jalsavel.core;

import android.content.Context;

import cn.jalsavel.callback.SdkDownloadFileProgressCallback;
import cn.jalsavel.helper.DBHelper;
import cn.jalsavel.model.ModelDialogRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class KSManager {
    private static KSManager instance;

    private final Context context;
    private final DBHelper dbHelper;

    private KSManager(Context context) {
        this.context = context;
        this.dbHelper = new DBHelper(context);
    }

    public static synchronized KSManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) instance = new KSManager(app);
        return instance;
    }

    public boolean saveDialogRecords(List<ModelDialogRecord> records) {
        return dbHelper.insertDialogRecords(records);
    }

    public boolean upDateDialogRecord(ModelDialogRecord record, String localId) {
        return dbHelper.updateDialogRecord(record, localId);
    }

    /** One row per company, newest first; curPage null means all of them. */
    public List getDialogRecords(Integer curPage) {
        return curPage == null ? dbHelper.queryDialogRecordPage(1, Integer.MAX_VALUE) : dbHelper.queryDialogRecordPage(curPage, 20);
    }

    public void deleteDialogRecordByLocalId(String localId) {
        dbHelper.deleteDialogRecord(localId);
    }

    public void saveCustomerInfo(List customers, String compId) {
        dbHelper.saveCustomerInfoList(customers, compId);
    }

    public void downloadFile(String url, String destDir, String fileName) throws IOException {
        download(url, destDir, fileName, null);
    }

    public void downloadFileProgress(String url, String destDir, String fileName, SdkDownloadFileProgressCallback callback) {
        try {
            download(url, destDir, fileName, callback);
        } catch (IOException e) {
            new File(destDir, fileName).delete();
            if (callback != null) callback.fail();
        }
    }

    private static void download(String url, String destDir, String fileName, SdkDownloadFileProgressCallback callback) throws IOException {
        File dir = new File(destDir);
        if (!dir.exists()) dir.mkdirs();
        File target = new File(dir, fileName);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = conn.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
            long total = conn.getContentLengthLong();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    if (callback != null && total > 0) callback.update(done * 1f / total, total, 0);
                }
            }
        } finally {
            conn.disconnect();
        }
    }
}
