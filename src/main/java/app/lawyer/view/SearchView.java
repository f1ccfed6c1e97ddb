package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.SearchContentBean;

import java.util.List;

public interface SearchView extends BaseView {
    default void hideSearchLoading() {
    }

    /**
     * Raw List, so the element type of the history is unchecked.
     */
    default void onSearchHistoryLoaded(List list) {
    }

    default void onSearchResultLoaded(SearchContentBean searchContentBean) {
    }

    default void onSearchFailed() {
    }
}
