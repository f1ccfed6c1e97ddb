/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): SdkVipCallback. */
package cn.jalsavel.callback;

public interface SdkVipCallback {
    void onResult(String result);

    void onFail(String msg);
}
