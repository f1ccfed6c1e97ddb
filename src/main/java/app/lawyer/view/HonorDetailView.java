/*
 * Callbacks for an honor detail screen: the empty result and share-info failure default to empty,
 * while loaded detail and loaded share info are abstract.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.HonorDetailsBean;
import com.cyvevo.lawyer.bean.ShareInfoBean;

public interface HonorDetailView extends BaseView {
    default void onHonorDetailEmpty() {
    }

    void onHonorDetailLoaded(HonorDetailsBean honorDetailsBean);

    default void onShareInfoLoadFailed() {
    }

    void onShareInfoLoaded(ShareInfoBean shareInfoBean);
}
