/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): SdkLastQueryCallback. */
package cn.jalsavel.callback;

public interface SdkLastQueryCallback {
    void onSuccess(boolean saved);
}
