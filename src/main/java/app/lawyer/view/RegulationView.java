package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.RegulationInfoBean;
import com.cyvevo.lawyer.bean.ShareInfoBean;

public interface RegulationView extends BaseView {
    /**
     * Only onShareDone has an empty static counterpart, and it does nothing.
     */
    abstract class Defaults {
        public static void onShareDone(RegulationView view) {
        }
    }

    void onRegulationEmpty();

    void onRegulationLoaded(RegulationInfoBean regulationInfoBean);

    void onShareDone();

    void onShareInfoLoaded(ShareInfoBean shareInfoBean);

    void onStatusChanged(int order);
}
