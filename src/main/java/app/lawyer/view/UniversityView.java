/*
 * Callbacks for university data: a dictionary, the university bean, an untyped error object and
 * loading, all empty by default.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.DictBean;
import com.cyvevo.lawyer.bean.UniversityBean;

public interface UniversityView extends BaseView {
    default void onDictLoaded(DictBean dictBean) {
    }

    default void onUniversityError(Object err) {
    }

    default void onUniversityLoaded(UniversityBean universityBean) {
    }

    default void showUniversityLoading() {
    }
}
