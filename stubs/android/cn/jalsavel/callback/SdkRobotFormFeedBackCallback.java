/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): SdkRobotFormFeedBackCallback. */
package cn.jalsavel.callback;

public interface SdkRobotFormFeedBackCallback {
    void onResult(String result);

    void onFail(String msg);
}
