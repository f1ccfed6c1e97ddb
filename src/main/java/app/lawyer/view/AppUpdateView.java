/*
 * Callbacks a presenter uses to drive an update screen: loading state, refresh, list, paging,
 * logout and the loaded version; every method has an empty default.
 */
package app.lawyer.view;

import android.content.pm.PackageManager;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.VersionBean;

import java.util.List;

public interface AppUpdateView extends BaseView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void onRefreshDone() {
    }

    default void showList(List list) {
    }

    default void onLogout() {
    }

    default void onPageChanged(int ymd, int yh) {
    }

    /**
     * Implementations may throw NameNotFoundException, so callers must handle it.
     */
    default void onVersionLoaded(VersionBean version) throws PackageManager.NameNotFoundException {
    }
}
