/*
 * Callbacks a presenter uses for court notice lists: showing and hiding loading, a paged bean or a
 * plain list, a notice's detail or its failure, delete and save results, and schedules. Every
 * default except onScheduleEmpty forwards to the static of the same name in Defaults. Those
 * statics have empty bodies, so any event an implementer does not override is dropped.
 * onScheduleEmpty is empty in place and has no Defaults counterpart.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.CourtNotificationListBean;
import com.cyvevo.lawyer.bean.MatterCourtNotificationDetailBean;

import java.util.List;

public interface CourtNoticeListView extends BaseView {
    /**
     * Static bodies shared by the defaults below. A body added here runs for every implementer
     * that does not override the matching default, and the view argument lets it reach that
     * implementer.
     */
    abstract class Defaults {
        public static void showNoticeLoading(CourtNoticeListView view) {
        }

        public static void onNoticePageLoaded(CourtNoticeListView view, CourtNotificationListBean bean) {
        }

        public static void onNoticeDeleted(CourtNoticeListView view, Object o) {
        }

        public static void hideNoticeLoading(CourtNoticeListView view) {
        }

        public static void onNoticeSaved(CourtNoticeListView view, Object o) {
        }

        public static void onNoticeSaveFailed(CourtNoticeListView view) {
        }

        public static void onNoticeListLoaded(CourtNoticeListView view, List<Object> list) {
        }

        public static void onNoticeDetailFailed(CourtNoticeListView view) {
        }

        public static void onNoticeDetailLoaded(CourtNoticeListView view, MatterCourtNotificationDetailBean bean) {
        }

        public static void onSchedulesLoaded(CourtNoticeListView view, List list) {
        }
    }

    default void hideNoticeLoading() {
        Defaults.hideNoticeLoading(this);
    }

    default void onNoticeDetailLoaded(MatterCourtNotificationDetailBean bean) {
        Defaults.onNoticeDetailLoaded(this, bean);
    }

    default void onNoticeDetailFailed() {
        Defaults.onNoticeDetailFailed(this);
    }

    /**
     * The delete result is an untyped Object, and the saved result at onNoticeSaved is too.
     */
    default void onNoticeDeleted(Object result) {
        Defaults.onNoticeDeleted(this, result);
    }

    /**
     * Raw List, whereas onNoticeListLoaded takes List<Object>, so neither element type is checked.
     */
    default void onSchedulesLoaded(List schedules) {
        Defaults.onSchedulesLoaded(this, schedules);
    }

    default void onNoticeListLoaded(List<Object> list) {
        Defaults.onNoticeListLoaded(this, list);
    }

    default void onNoticePageLoaded(CourtNotificationListBean bean) {
        Defaults.onNoticePageLoaded(this, bean);
    }

    default void onNoticeSaveFailed() {
        Defaults.onNoticeSaveFailed(this);
    }

    default void onNoticeSaved(Object obj) {
        Defaults.onNoticeSaved(this, obj);
    }

    default void showNoticeLoading() {
        Defaults.showNoticeLoading(this);
    }

    /** The case's schedule tab: no schedule on the chosen day. */
    default void onScheduleEmpty() {
    }
}
