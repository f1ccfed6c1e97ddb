/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): SdkOpenCallback. */
package cn.jalsavel.callback;

public interface SdkOpenCallback {
    void onResult();

    void onFail();
}
