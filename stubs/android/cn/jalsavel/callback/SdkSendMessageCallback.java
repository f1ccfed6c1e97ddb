/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): SdkSendMessageCallback. */
package cn.jalsavel.callback;

import java.util.Map;

public interface SdkSendMessageCallback {
    void onSuccess(Map result);

    void onFailure(String msg);
}
