/*
 * Loads a detail record through one of four LawyerApi endpoints, fetches share info, and sends two
 * toggle requests, reporting every result to a DetailShareView. Each detail loader pairs its
 * endpoint with its own nested observer, but all four observers behave the same way. A DetailsBean
 * goes to onDetailsLoaded and a failure's error code goes to onUrlLoaded, so the view cannot tell
 * which endpoint answered. The build helpers produce the id/type/action maps these calls take, and
 * the toggle methods echo the caller's status back to the view only on success.
 */
package app.presenter

import android.content.Context
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import com.cyvevo.lawyer.bean.DetailsBean
import com.cyvevo.lawyer.bean.ShareInfoBean
import com.jalvonor.common_lib.base.BaseResponse
import app.error.ResponseThrowable
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import io.reactivex.Observable
import app.lawyer.view.DetailShareView

class DetailsPresenter2(context: Context, view: DetailShareView) : BasePresenter<DetailShareView>(context,view) {

    /**
     * Sends through getCarouselInfo and attaches DetailsLoadObserver; isLoad becomes the
     * observer's second flag.
     */
    fun loadDetails(params: HashMap<String, Any>, isLoad: Boolean) {
        val observable: Observable<BaseResponse<DetailsBean>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getCarouselInfo(params)
        ApiRequester.getInstance().executeAndTrack(this, observable,DetailsLoadObserver(isLoad, this, context))
    }

    /**
     * Sends through getDocumentInfo and attaches DetailsRefreshObserver.
     */
    fun updateDetails(params: HashMap<String, Any>, isLoad: Boolean) {
        val observable: Observable<BaseResponse<DetailsBean>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getDocumentInfo(params)
        ApiRequester.getInstance().executeAndTrack(this, observable,DetailsRefreshObserver(isLoad, this, context))
    }

    /**
     * Sends through getRecommendationInfo and attaches DetailsPageObserver.
     */
    fun loadDetailsByCode(params: HashMap<String, Any>, isLoad: Boolean) {
        val observable: Observable<BaseResponse<DetailsBean>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getRecommendationInfo(params)
        ApiRequester.getInstance().executeAndTrack(this, observable,DetailsPageObserver(isLoad, this, context))
    }

    /**
     * Takes no loading flag, so both observer flags are true on every call.
     */
    fun loadShareInfo(params: HashMap<String, Any>) {
        val observable: Observable<BaseResponse<ShareInfoBean>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getShareInfo(params)
        ApiRequester.getInstance().executeAndTrack(this, observable, object: BaseObserver<Any?>(context,true,true) {
            override fun onRequestError(error: ResponseThrowable) {
                view?.onShareInfoLoadFailed()
            }

            override fun onRequestSuccess(data: Any?) {
                // Null data is forwarded as a null ShareInfoBean; a response of another type
                // throws ClassCastException.
                val bean = data as ShareInfoBean?
                handleShareInfo(bean)
            }

            fun handleShareInfo(bean: ShareInfoBean?) {
                view?.onShareInfoLoaded(bean)
            }
        })
    }

    /**
     * Sends through getSpeakLawInfo and attaches DetailsCodeObserver.
     */
    fun loadDetailsPage(params: HashMap<String, Any>, isLoad: Boolean) {
        val observable: Observable<BaseResponse<DetailsBean>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getSpeakLawInfo(params)
        ApiRequester.getInstance().executeAndTrack(this, observable,DetailsCodeObserver(isLoad, this, context))
    }

    /**
     * status is not put in the request; it is only handed back to onStatusChanged after success. A
     * failure is swallowed, so the view gets no callback.
     */
    fun submitLike(params: HashMap<String, Any>,status:Int) {
        val observable: Observable<BaseResponse<Any>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .saveOrDeleteCollect(params)
        ApiRequester.getInstance().executeAndTrack(this, observable, object: BaseObserver<Any?>(context,true,true) {
            override fun onRequestError(error: ResponseThrowable) {

            }

            override fun onRequestSuccess(data: Any?) {
                view?.onStatusChanged(status)
            }
        })
    }

    /**
     * Sends through saveOrDeleteLike and, on success, passes status unchanged to onCountUpdated; a
     * failure gives the view no callback.
     */
    fun submitCollect(params: HashMap<String, Any>,status:Int) {
        val observable: Observable<BaseResponse<Any>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .saveOrDeleteLike(params)
        ApiRequester.getInstance().executeAndTrack(this, observable, object: BaseObserver<Any?>(context,true,true) {
            override fun onRequestError(error: ResponseThrowable) {

            }

            override fun onRequestSuccess(data: Any?) {
                view?.onCountUpdated(status)
            }
        })
    }

    /**
     * A capacity of 4 fits up to three entries before resizing at the default load factor (4 ×
     * 0.75 = 3).
     */
    fun buildActionParams(id:Int,type:Int,action:Int):HashMap<String,Any>{
        val params = HashMap<String,Any>(4)
        params["id"] = id
        params["type"] = type
        params["action"] = action
        return params
    }

    fun buildIdParams(id:Int):HashMap<String,Any>{
        val params = HashMap<String,Any>(4)
        params["id"] = id
        return params
    }

    fun buildTypeParams(id:Int,type:Int):HashMap<String,Any>{
        val params = HashMap<String,Any>(4)
        params["id"] = id
        params["type"] = type
        return params
    }

    /**
     * Produces the same keys as buildActionParams, with status stored under action.
     */
    fun buildFavoriteParams(id:Int,type:Int,status:Int):HashMap<String,Any>{
        val params = HashMap<String,Any>(4)
        params["id"] = id
        params["type"] = type
        params["action"] = status
        return params
    }

    /**
     * Only the failure's code is passed to the view, not the throwable or its message.
     */
    class DetailsLoadObserver(isLoad: Boolean, presenter: DetailsPresenter2, context: Context) : BaseObserver<Any?>(context,isLoad,true) {
        private val presenter: DetailsPresenter2 = presenter
        override fun onRequestError(error: ResponseThrowable) {
            presenter.view?.onUrlLoaded(error.code)
        }

        override fun onRequestSuccess(data: Any?) {
            val bean = data as DetailsBean?
            handleDetails(bean)
        }

        fun handleDetails(bean: DetailsBean?) {
            presenter.view?.onDetailsLoaded(bean)
        }
    }

    /**
     * Behaves exactly like DetailsLoadObserver; only the request that creates it differs.
     */
    class DetailsRefreshObserver(isLoad: Boolean, presenter: DetailsPresenter2, context: Context) : BaseObserver<Any?>(context,isLoad,true) {
        private val presenter: DetailsPresenter2 = presenter
        override fun onRequestError(error: ResponseThrowable) {
            presenter.view?.onUrlLoaded(error.code)
        }

        override fun onRequestSuccess(data: Any?) {
            val bean = data as DetailsBean?
            handleDetails(bean)
        }

        fun handleDetails(bean: DetailsBean?) {
            presenter.view?.onDetailsLoaded(bean)
        }
    }

    /**
     * Same callbacks as the other detail observers; it is attached by loadDetailsByCode.
     */
    class DetailsPageObserver(isLoad: Boolean, presenter: DetailsPresenter2, context: Context) : BaseObserver<Any?>(context,isLoad,true) {
        private val presenter: DetailsPresenter2 = presenter
        override fun onRequestError(error: ResponseThrowable) {
            presenter.view?.onUrlLoaded(error.code)
        }

        override fun onRequestSuccess(data: Any?) {
            val bean = data as DetailsBean?
            handleDetails(bean)
        }

        fun handleDetails(bean: DetailsBean?) {
            presenter.view?.onDetailsLoaded(bean)
        }
    }

    /**
     * Same callbacks as the other detail observers; it is attached by loadDetailsPage.
     */
    class DetailsCodeObserver(isLoad: Boolean, presenter: DetailsPresenter2, context: Context) : BaseObserver<Any?>(context,isLoad,true) {
        private val presenter: DetailsPresenter2 = presenter
        override fun onRequestError(error: ResponseThrowable) {
            presenter.view?.onUrlLoaded(error.code)
        }

        override fun onRequestSuccess(data: Any?) {
            val bean = data as DetailsBean?
            handleDetails(bean)
        }

        fun handleDetails(bean: DetailsBean?) {
            presenter.view?.onDetailsLoaded(bean)
        }
    }
}
