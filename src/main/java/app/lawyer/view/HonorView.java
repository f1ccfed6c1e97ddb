/*
 * Callbacks for an honor list screen with director info and sharing. The honor list and share-info
 * failures default to empty, while director failure and every loaded event are abstract.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.DirectorInfoBean;
import com.cyvevo.lawyer.bean.HonorListBean;
import com.cyvevo.lawyer.bean.ShareInfoBean;

public interface HonorView extends BaseView {
    void onDirectorLoaded(DirectorInfoBean directorInfoBean);

    void onDirectorInfoFailed();

    void onHonorListLoaded(HonorListBean honorListBean);

    default void onShareInfoLoadFailed() {
    }

    void onShareInfoLoaded(ShareInfoBean shareInfoBean);

    default void onHonorListFailed() {
    }
}
