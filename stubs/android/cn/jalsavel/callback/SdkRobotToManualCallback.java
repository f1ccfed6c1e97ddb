/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): SdkRobotToManualCallback. */
package cn.jalsavel.callback;

public interface SdkRobotToManualCallback {
    void onResult(String result);

    void onFail(String msg);
}
