package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.CourtNotificationListBean;
import com.cyvevo.lawyer.bean.MatterCourtNotificationDetailBean;

import java.util.List;

public interface CourtNoticeListView extends BaseView {
    /**
     * Empty static counterparts for all ten callbacks. Each returns without using the view or its
     * arguments.
     */
    abstract class Defaults {
        public static void showNoticeLoading(CourtNoticeListView view) {
        }

        public static void onNoticePageLoaded(CourtNoticeListView view, CourtNotificationListBean bean) {
        }

        public static void onNoticeError(CourtNoticeListView view, Object o) {
        }

        public static void hideNoticeLoading(CourtNoticeListView view) {
        }

        public static void onNoticeSaved(CourtNoticeListView view, Object o) {
        }

        public static void onNoticeRefreshed(CourtNoticeListView view) {
        }

        public static void onNoticeListLoaded(CourtNoticeListView view, List list) {
        }

        public static void onNoticeEmpty(CourtNoticeListView view) {
        }

        public static void onNoticeDetailLoaded(CourtNoticeListView view, MatterCourtNotificationDetailBean bean) {
        }

        public static void onNoticeFilesLoaded(CourtNoticeListView view, List list) {
        }
    }

    void hideNoticeLoading();

    void onNoticeDetailLoaded(MatterCourtNotificationDetailBean bean);

    void onNoticeEmpty();

    /**
     * The error is an untyped Object, and the saved result at onNoticeSaved is too.
     */
    void onNoticeError(Object error);

    /**
     * Raw List, so the element type is not checked here. The same holds for onNoticeListLoaded.
     */
    void onNoticeFilesLoaded(List files);

    void onNoticeListLoaded(List list);

    void onNoticePageLoaded(CourtNotificationListBean bean);

    void onNoticeRefreshed();

    void onNoticeSaved(Object obj);

    void showNoticeLoading();
}
