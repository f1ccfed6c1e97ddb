package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.ShareInfoBean;

public interface ShareOnlyView extends BaseView {
    /**
     * Only onShareDone has an empty static counterpart, and it does nothing.
     */
    abstract class Defaults {
        public static void onShareDone(ShareOnlyView view) {
        }
    }

    void onShareDone();

    void onShareInfoLoaded(ShareInfoBean shareInfoBean);
}
