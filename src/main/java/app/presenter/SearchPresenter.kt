/*
 * Loads the hot-keyword list and runs paged keyword searches, passing results to a SearchView. A
 * caller builds a map with buildSearchParams and hands it to searchContent. searchContent uses a
 * private nested callback that holds the presenter so it can reach the view. loadHotKeywords needs
 * no input and uses an anonymous observer.
 */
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
 * Presenter for search. Callbacks do nothing when the view is null.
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
                        view?.onHotKeywordsLoaded(data)
                    }

                    override fun onRequestError(e: ResponseThrowable) {
                        view?.onHotKeywordsFailed()
                    }

                })
    }

    /**
     * Example: (1, 20, "contract", 0) gives pageNum=1, pageSize=20, keyword=contract and type=0.
     * The keyword is sent exactly as given.
     */
    fun buildSearchParams(pageNum: Int, pageSize: Int, keyword: String, type: Int): HashMap<String, Any> {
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

    // ---- callbacks ----

    private class SearchContentCallback(
        isShowLoading: Boolean,
        private val presenter: SearchPresenter,
        context: Context
    ) : BaseObserver<SearchContentBean?>(context, isShowLoading, true) {
        /**
         * The view is read through the presenter when the response arrives. If the view is null by
         * then, nothing is delivered.
         */
        override fun onRequestSuccess(data: SearchContentBean?) {
            presenter.view?.onSearchResultLoaded(data)
        }

        override fun onRequestError(e: ResponseThrowable) {
            // On failure the view's onSearchFailed is called, and no result callback is made.
            presenter.view?.onSearchFailed()
        }
    }
}
