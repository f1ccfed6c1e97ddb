/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): SdkDownloadFileProgressCallback. */
package cn.jalsavel.callback;

public interface SdkDownloadFileProgressCallback {
    void update(float progress, long total, int id);

    void fail();
}
