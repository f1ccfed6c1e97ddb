/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): KsInitListener, the answer of the SDK's start. */
package cn.jalsavel.listener;

public interface KsInitListener {
    void onSuccess();

    void onError(int code, String msg);
}
