package app.presenter

import android.content.Context
import mvp.BasePresenter
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.SearchView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import com.cyvevo.lawyer.bean.SearchContentBean

/**
 * Presenter for search. Callbacks cast the holder to SearchView, and do nothing when it is null.
 */
class SearchPresenter(context: Context, view: SearchView?) : BasePresenter<SearchView?>(context, view) {
    fun loadHotKeywords() {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getHotWords(),
                object : BaseObserver<List<String>?>(context, true, true) {
                    // The hot-word list is delivered through onHotKeywordsLoaded. Failure only
                    // calls onHotKeywordsFailed.
                    override fun onRequestSuccess(data: List<String>?) {
                        val v = view as SearchView?
                        v?.onHotKeywordsLoaded(data)
                    }

                    override fun onRequestError(e: ResponseThrowable) {
                        val v = view as SearchView?
                        if (v != null) v.onHotKeywordsFailed()
                    }

                })
    }

    fun buildSearchParams(pageNum: Int, pageSize: Int, keyword: String, type: Int): HashMap<String, Any> {
        // Four entries exceed the threshold of 3 (capacity 4 × 0.75), so this map resizes once
        // while being filled.
        val params = HashMap<String, Any>(4)
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["keyword"] = keyword
        params["type"] = type
        return params
    }

    fun searchContent(params: HashMap<String, Any>?, isShowLoading: Boolean) {
        // isShowLoading reaches BaseObserver as its second flag through the callback.
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).matchSearch(params as HashMap<String, Any>),
                SearchContentCallback(isShowLoading, this, context)
            )
    }

    // ---- private static 콜백 ----

    private class SearchContentCallback(
        isShowLoading: Boolean,
        private val presenter: SearchPresenter,
        context: Context
    ) : BaseObserver<SearchContentBean?>(context, isShowLoading, true) {
        override fun onRequestSuccess(data: SearchContentBean?) {
            val v = presenter.view as SearchView?
            if (v != null) v.onSearchResultLoaded(data)
        }

        override fun onRequestError(e: ResponseThrowable) {
            // On failure the view's onSearchFailed is called, and no result callback is made.
            val v = presenter.view as SearchView?
            if (v != null) v.onSearchFailed()
        }
    }
}
