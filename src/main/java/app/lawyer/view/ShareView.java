/*
 * Callbacks for a detail screen with sharing: count, details, share info, status order and url are
 * abstract, and only share-info failure defaults to empty.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.DetailsBean;
import com.cyvevo.lawyer.bean.ShareInfoBean;

public interface ShareView extends BaseView {
    void onCountUpdated(int value);

    void onDetailsLoaded(DetailsBean bean);

    default void onShareInfoLoadFailed() {
    }

    void onShareInfoLoaded(ShareInfoBean shareInfoBean);

    void onStatusChanged(int order);

    void onUrlLoaded(String url);
}
