package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.ShareInfoBean;

public interface ShareOnlyView extends BaseView {
    default void onShareDone() {
    }

    void onShareInfoLoaded(ShareInfoBean shareInfoBean);
}
