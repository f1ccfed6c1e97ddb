package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.DocumentListBean;

import java.util.List;

public interface DocumentView extends BaseView {
    /**
     * Empty static counterparts for all four callbacks. Each does nothing.
     */
    abstract class Defaults {
        public static void onDocumentEmpty(DocumentView view) {
        }

        public static void onDocumentPageLoaded(DocumentView view, DocumentListBean bean) {
        }

        public static void onDocumentError(DocumentView view) {
        }

        public static void onDocumentsLoaded(DocumentView view, List list) {
        }
    }

    void onDocumentEmpty();

    void onDocumentError();

    void onDocumentPageLoaded(DocumentListBean documentListBean);

    /**
     * Raw List, so the element type is unchecked.
     */
    void onDocumentsLoaded(List list);
}
