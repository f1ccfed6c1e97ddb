/*
 * Callbacks for collected items, split into documents and videos versus regulations, each with a
 * loaded and a failed event, all empty by default.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.DocumentVideoCollectBean;
import com.cyvevo.lawyer.bean.LawRegulationBean;

public interface CollectionView extends BaseView {
    default void onRegulationCollectLoadFailed() {
    }

    default void onCollectLoadFailed() {
    }

    default void onCollectLoaded(DocumentVideoCollectBean documentVideoCollectBean) {
    }

    default void onRegulationCollectLoaded(LawRegulationBean lawRegulationBean) {
    }
}
