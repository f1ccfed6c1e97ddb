/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): SdkGetAppKeysCallback. */
package cn.jalsavel.callback;

import java.util.List;

public interface SdkGetAppKeysCallback {
    void onResult(List appKeys);

    void onFail(String msg);
}
