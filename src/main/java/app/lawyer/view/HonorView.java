package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.DirectorInfoBean;
import com.cyvevo.lawyer.bean.HonorListBean;
import com.cyvevo.lawyer.bean.ShareInfoBean;

public interface HonorView extends BaseView {
    /**
     * Only showHonorLoading has an empty counterpart. onShareDone and the load callbacks have
     * none.
     */
    abstract class Defaults {
        public static void showHonorLoading(HonorView view) {
        }
    }

    void onDirectorLoaded(DirectorInfoBean directorInfoBean);

    void onHonorEmpty();

    void onHonorListLoaded(HonorListBean honorListBean);

    void onShareDone();

    void onShareInfoLoaded(ShareInfoBean shareInfoBean);

    void showHonorLoading();
}
