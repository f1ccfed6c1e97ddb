/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): KSService and its RequestMessageCallback (new messages were fetched). */
package cn.jalsavel.core;

public class KSService {
    public interface RequestMessageCallback {
        void onSuccess();
    }
}
