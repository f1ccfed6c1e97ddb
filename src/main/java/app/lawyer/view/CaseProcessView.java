/*
 * Abstract callbacks for a case process screen: loaded data, a text message and loading.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.CaseProcessByAgentTypeBean;

public interface CaseProcessView extends BaseView {
    void onProcessLoaded(CaseProcessByAgentTypeBean bean);

    void onProcessMessage(String msg);

    void showProcessLoading();
}
