/*
 * Drives a detail screen: it loads and refreshes a detail record, fetches share info and sends
 * like or unlike actions, reporting each outcome to a ShareDetailView. The build* helpers produce
 * the id, id+type and id+type+action maps that the request methods expect. Loading and refreshing
 * use the two private callback classes. These are nested rather than inner, so they get the
 * presenter passed in to reach its view. The other requests use anonymous observers. Each callback
 * reads the view at response time and does nothing if it is null.
 */
package app.presenter

import android.content.Context
import mvp.BasePresenter
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.ShareDetailView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import com.cyvevo.lawyer.bean.DetailsBean
import com.cyvevo.lawyer.bean.ShareInfoBean

class DetailsPresenter(context: Context, view: ShareDetailView?) : BasePresenter<ShareDetailView?>(context, view) {

    /**
     * needsPerm is passed to BaseObserver as its second constructor flag through
     * DetailsLoadCallback. Apart from params, it is the only thing a caller varies.
     */
    fun loadDetails(params: HashMap<String, Any>?, needsPerm: Boolean) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getCarouselInfo(params as HashMap<String, Any>),
                DetailsLoadCallback(needsPerm, this, context)
            )
    }

    /**
     * Example: (12, 3, 1) gives a map with id=12, type=3 and action=1.
     */
    fun buildIdTypeActionParams(id: Int, type: Int, action: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>(4)
        params["id"] = id
        params["type"] = type
        params["action"] = action
        return params
    }

    fun buildIdParams(id: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>(4)
        params["id"] = id
        return params
    }

    fun loadShareInfo(params: HashMap<String, Any>?) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getShareInfo(params as HashMap<String, Any>),
                object : BaseObserver<ShareInfoBean?>(context, true, true) {
                    override fun onRequestError(e: ResponseThrowable) {
                        // Failure also ends the share flow through onShareInfoLoadFailed, so the view
                        // is notified either way.
                        val v = view as ShareDetailView?
                        v?.onShareInfoLoadFailed()
                    }

                    override fun onRequestSuccess(data: ShareInfoBean?) {
                        val v = view as ShareDetailView?
                        if (v != null) v.onShareInfoLoaded(data)
                    }
                })
    }

    fun buildIdTypeParams(id: Int, type: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>(4)
        params["id"] = id
        params["type"] = type
        return params
    }

    /**
     * Has the same flow as loadDetails but calls the getSpeakLawInfo endpoint. Both deliver a
     * DetailsBean to onDetailsLoaded, so the view handles a refresh exactly like a first load.
     */
    fun refreshDetails(params: HashMap<String, Any>?, needsPerm: Boolean) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getSpeakLawInfo(params as HashMap<String, Any>),
                DetailsRefreshCallback(needsPerm, this, context)
            )
    }

    /**
     * action is not read from params. It is passed separately so the success callback can report
     * it: submitAction(map, 1) ends with onCountUpdated(1), while the map goes to saveOrDeleteLike
     * as given.
     */
    fun submitAction(params: HashMap<String, Any>?, action: Int) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).saveOrDeleteLike(params as HashMap<String, Any>),
                object : BaseObserver<Any?>(context, true, true) {
                    override fun onRequestError(e: ResponseThrowable) {
                        // 오류 시 별도 처리 없음
                    }

                    override fun onRequestSuccess(data: Any?) {
                        val v = view as ShareDetailView?
                        if (v != null) v.onCountUpdated(action)
                    }
                })
    }

    // ---- private static 콜백 ----

    private class DetailsLoadCallback(
        needsPerm: Boolean,
        private val presenter: DetailsPresenter,
        context: Context
    ) : BaseObserver<DetailsBean?>(context, needsPerm, true) {
        /**
         * The bean may be null and is passed on unchanged.
         */
        override fun onRequestSuccess(data: DetailsBean?) {
            val v = presenter.view as ShareDetailView?
            if (v != null) v.onDetailsLoaded(data)
        }

        /**
         * A failed load hands the error's message to onUrlLoaded; there is no separate failure
         * callback for details.
         */
        override fun onRequestError(e: ResponseThrowable) {
            val v = presenter.view as ShareDetailView?
            if (v != null) v.onUrlLoaded(e.errorMessage)
        }
    }

    /**
     * Has the same success and error handling as DetailsLoadCallback, so a change to one does not
     * reach the other.
     */
    private class DetailsRefreshCallback(
        needsPerm: Boolean,
        private val presenter: DetailsPresenter,
        context: Context
    ) : BaseObserver<DetailsBean?>(context, needsPerm, true) {
        override fun onRequestSuccess(data: DetailsBean?) {
            val v = presenter.view as ShareDetailView?
            if (v != null) v.onDetailsLoaded(data)
        }

        override fun onRequestError(e: ResponseThrowable) {
            val v = presenter.view as ShareDetailView?
            if (v != null) v.onUrlLoaded(e.errorMessage)
        }
    }
}
