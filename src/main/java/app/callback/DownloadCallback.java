package app.callback;

/** Progress of a chat file download (FileDownloadTask): whole percents, then fail on an error. */
public interface DownloadCallback {
    void update(int percent);

    void fail();
}
