/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): SdkServiceEvaluateCallback. */
package cn.jalsavel.callback;

import cn.jalsavel.model.ModelDialogRecord;

public interface SdkServiceEvaluateCallback {
    void onSuccess(ModelDialogRecord record);

    void onFailure(String msg);
}
