package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.DictBean;
import com.cyvevo.lawyer.bean.UniversityBean;

public interface UniversityView extends BaseView {
    /**
     * Empty static counterparts for all four callbacks. They ignore their arguments.
     */
    abstract class Defaults {
        public static void onUniversityError(UniversityView view, Object o) {
        }

        public static void onDictLoaded(UniversityView view, DictBean bean) {
        }

        public static void showUniversityLoading(UniversityView view) {
        }

        public static void onUniversityLoaded(UniversityView view, UniversityBean bean) {
        }
    }

    void onDictLoaded(DictBean dictBean);

    /**
     * The error is an untyped Object, so check its type before use.
     */
    void onUniversityError(Object err);

    void onUniversityLoaded(UniversityBean universityBean);

    void showUniversityLoading();
}
