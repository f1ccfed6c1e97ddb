/*
 * Callbacks a presenter uses to report case audit outcomes: a review confirmation, an audit
 * failure with code and message, loaded or failed audit results, and a saved signature. Each
 * default method forwards to the static of the same name in Defaults. Those statics have empty
 * bodies, so any event an implementer does not override is dropped.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.CaseAuditResultsListBean;

public interface CaseAuditView extends BaseView {
    /**
     * Static bodies shared by the defaults below. A body added here runs for every implementer
     * that does not override the matching default, and the view argument gives it that
     * implementer.
     */
    abstract class Defaults {
        public static void onReviewConfirmed(CaseAuditView view, Object o) {
        }

        public static void onAuditResultsFailed(CaseAuditView view) {
        }

        public static void onAuditResultsLoaded(CaseAuditView view, CaseAuditResultsListBean bean) {
        }

        public static void onAuditFailed(CaseAuditView view, String errorCode, String errorMessage) {
        }

        public static void onSignatureSaved(CaseAuditView view, Object o) {
        }
    }

    /**
     * The response arrives as an untyped Object, so check its type before use.
     */
    default void onReviewConfirmed(Object o) {
        Defaults.onReviewConfirmed(this, o);
    }

    default void onAuditFailed(String errorCode, String errorMessage) {
        Defaults.onAuditFailed(this, errorCode, errorMessage);
    }

    default void onAuditResultsLoaded(CaseAuditResultsListBean bean) {
        Defaults.onAuditResultsLoaded(this, bean);
    }

    default void onAuditResultsFailed() {
        Defaults.onAuditResultsFailed(this);
    }

    default void onSignatureSaved(Object o) {
        Defaults.onSignatureSaved(this, o);
    }
}
