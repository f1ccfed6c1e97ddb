package app.lawyer.view;

import android.content.pm.PackageManager;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.VersionBean;

import java.util.List;

public interface AppUpdateView extends BaseView {
    /**
     * Empty static counterparts of the callbacks. Each ignores the view and its arguments.
     */
    abstract class Defaults {
        public static void showLoading(AppUpdateView view) {
        }

        public static void hideLoading(AppUpdateView view) {
        }

        public static void onRefreshDone(AppUpdateView view) {
        }

        public static void showList(AppUpdateView view, List list) {
        }

        public static void onLogout(AppUpdateView view) {
        }

        public static void onPageChanged(AppUpdateView view, int i, int i2) {
        }

        public static void onVersionLoaded(AppUpdateView view, VersionBean version) {
        }
    }

    void showLoading();

    void hideLoading();

    void onRefreshDone();

    void showList(List list);

    void onLogout();

    void onPageChanged(int ymd, int yh);

    /**
     * Declares a checked NameNotFoundException that callers must catch or rethrow; the Defaults
     * version throws nothing.
     */
    void onVersionLoaded(VersionBean version) throws PackageManager.NameNotFoundException;
}
