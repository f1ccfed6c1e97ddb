/*
 * Share-info callbacks only: loaded is abstract, and failure defaults to empty.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.ShareInfoBean;

public interface ShareOnlyView extends BaseView {
    default void onShareInfoLoadFailed() {
    }

    void onShareInfoLoaded(ShareInfoBean shareInfoBean);
}
