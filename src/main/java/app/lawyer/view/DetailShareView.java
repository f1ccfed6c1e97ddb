package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.DetailsBean;
import com.cyvevo.lawyer.bean.ShareInfoBean;

public interface DetailShareView extends BaseView {
    /**
     * Only onShareDone has an empty static counterpart, and it does nothing with the view.
     */
    abstract class Defaults {
        public static void onShareDone(DetailShareView view) {
        }
    }

    void onCountUpdated(int value);

    void onDetailsLoaded(DetailsBean bean);

    void onShareDone();

    void onShareInfoLoaded(ShareInfoBean shareInfoBean);

    void onStatusChanged(int order);

    void onUrlLoaded(String s);
}
