/*
 * Callbacks for document lists: empty, error, a paged bean or a raw list, each with an empty
 * default.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.DocumentListBean;

import java.util.List;

public interface DocumentView extends BaseView {
    default void onDocumentEmpty() {
    }

    default void onDocumentError() {
    }

    default void onDocumentPageLoaded(DocumentListBean documentListBean) {
    }

    default void onDocumentsLoaded(List list) {
    }
}
