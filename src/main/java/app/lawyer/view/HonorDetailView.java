package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.HonorDetailsBean;
import com.cyvevo.lawyer.bean.ShareInfoBean;

public interface HonorDetailView extends BaseView {
    /**
     * Only onShareDone and onHonorDetailEmpty have empty counterparts.
     */
    abstract class Defaults {
        public static void onShareDone(HonorDetailView view) {
        }

        public static void onHonorDetailEmpty(HonorDetailView view) {
        }
    }

    void onHonorDetailEmpty();

    void onHonorDetailLoaded(HonorDetailsBean honorDetailsBean);

    void onShareDone();

    void onShareInfoLoaded(ShareInfoBean shareInfoBean);
}
