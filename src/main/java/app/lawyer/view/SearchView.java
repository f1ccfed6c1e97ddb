package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.SearchContentBean;

import java.util.List;

public interface SearchView extends BaseView {
    /**
     * Empty static counterparts for all four callbacks. Each does nothing.
     */
    abstract class Defaults {
        public static void showSearchLoading(SearchView view) {
        }

        public static void onSearchHistoryLoaded(SearchView view, List list) {
        }

        public static void hideSearchLoading(SearchView view) {
        }

        public static void onSearchResultLoaded(SearchView view, SearchContentBean bean) {
        }
    }

    void hideSearchLoading();

    /**
     * Raw List, so the element type of the history is unchecked.
     */
    void onSearchHistoryLoaded(List list);

    void onSearchResultLoaded(SearchContentBean searchContentBean);

    void showSearchLoading();
}
