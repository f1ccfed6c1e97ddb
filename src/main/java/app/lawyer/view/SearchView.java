package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.SearchContentBean;

import java.util.List;

public interface SearchView extends BaseView {
    default void onHotKeywordsFailed() {
    }

    /**
     * Raw List, so the element type of the hot words is unchecked.
     */
    default void onHotKeywordsLoaded(List list) {
    }

    default void onSearchResultLoaded(SearchContentBean searchContentBean) {
    }

    default void onSearchFailed() {
    }
}
