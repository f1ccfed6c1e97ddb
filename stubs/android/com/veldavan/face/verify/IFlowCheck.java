/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): IFlowCheck, the host decides whether the flow goes on to the next step. */
package com.veldavan.face.verify;

import android.content.Context;

import java.util.Map;

public interface IFlowCheck {
    boolean gotoNextFlow(Context context, String scene, String certifyId, Map params);
}
