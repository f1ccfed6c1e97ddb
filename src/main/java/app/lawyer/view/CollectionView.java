package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.DocumentVideoCollectBean;
import com.cyvevo.lawyer.bean.LawRegulationBean;

public interface CollectionView extends BaseView {
    /**
     * Empty static counterparts for all four callbacks. They do nothing with the view or the
     * beans.
     */
    abstract class Defaults {
        public static void onCollectCancelled(CollectionView view) {
        }

        public static void onCollectLoaded(CollectionView view, DocumentVideoCollectBean bean) {
        }

        public static void onCollectEmpty(CollectionView view) {
        }

        public static void onRegulationCollected(CollectionView view, LawRegulationBean bean) {
        }
    }

    void onCollectCancelled();

    void onCollectEmpty();

    void onCollectLoaded(DocumentVideoCollectBean documentVideoCollectBean);

    void onRegulationCollected(LawRegulationBean lawRegulationBean);
}
