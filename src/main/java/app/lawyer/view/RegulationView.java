/*
 * Callbacks for a regulation detail screen: empty result, loaded info, share info and status order
 * are abstract, and only share-info failure defaults to empty.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.RegulationInfoBean;
import com.cyvevo.lawyer.bean.ShareInfoBean;

public interface RegulationView extends BaseView {
    void onRegulationEmpty();

    void onRegulationLoaded(RegulationInfoBean regulationInfoBean);

    default void onShareInfoLoadFailed() {
    }

    void onShareInfoLoaded(ShareInfoBean shareInfoBean);

    void onStatusChanged(int order);
}
