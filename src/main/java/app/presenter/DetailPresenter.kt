/*
 * Fetches case details and share info, and sends approve or reject actions, through ApiRequester
 * with a LawyerApi created by RetrofitClient. Every outcome is reported to a nullable ShareView.
 * The four detail loaders differ only in which LawyerApi call they make. Each reports success
 * through onDetailsLoaded and failure through onUrlLoaded with the error code, so the view cannot
 * tell which loader answered. The build helpers produce the id, type and action maps these
 * requests take, each one a HashMap with an initial capacity of 4. Nothing is kept between calls
 * beyond BasePresenter's context and view.
 */
package app.presenter

import android.content.Context
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import com.cyvevo.lawyer.bean.DetailsBean
import com.cyvevo.lawyer.bean.ShareInfoBean
import app.error.ResponseThrowable
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import app.lawyer.view.ShareView
import java.util.HashMap

class DetailPresenter(context: Context, view: ShareView?) : BasePresenter<ShareView?>(context, view) {

    /**
     * params must not be null: the cast to HashMap<String, Any> throws on null even though the
     * parameter type allows it. The same holds for every request method in this class, because
     * each one casts the same way.
     */
    fun loadDetailById(params: HashMap<String, Any>?, isShowDialog: Boolean) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).getDetailById(params as HashMap<String, Any>),
                object : BaseObserver<DetailsBean>(context, isShowDialog, true) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                        // Only the ResponseThrowable's code is forwarded, through onUrlLoaded; the
                        // error message is not passed to the view.
                        view?.onUrlLoaded(throwable.code)
                    }

                    @Override
                    override fun onRequestSuccess(response: DetailsBean?) {
                        // view is read with ?., so a result that arrives while there is no view
                        // is dropped.
                        view?.onDetailsLoaded(response)
                    }
                })
    }

    /**
     * Same flow as loadDetailById, but through getCaseDetail. The same view callbacks are used for
     * both success and failure.
     */
    fun loadCaseDetail(params: HashMap<String, Any>?, isShowDialog: Boolean) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).getCaseDetail(params as HashMap<String, Any>),
                object : BaseObserver<DetailsBean>(context, isShowDialog, true) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                        view?.onUrlLoaded(throwable.code)
                    }

                    @Override
                    override fun onRequestSuccess(response: DetailsBean?) {
                        view?.onDetailsLoaded(response)
                    }
                })
    }

    /**
     * Same flow again, but through getDetail. The caller still controls BaseObserver's show-dialog
     * flag.
     */
    fun loadDetail(params: HashMap<String, Any>?, isShowDialog: Boolean) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).getDetail(params as HashMap<String, Any>),
                object : BaseObserver<DetailsBean>(context, isShowDialog, true) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                        view?.onUrlLoaded(throwable.code)
                    }

                    @Override
                    override fun onRequestSuccess(response: DetailsBean?) {
                        view?.onDetailsLoaded(response)
                    }
                })
    }

    /**
     * Same flow, but through getDetailExtra, with results delivered to the same onDetailsLoaded.
     */
    fun loadDetailExtra(params: HashMap<String, Any>?, isShowDialog: Boolean) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).getDetailExtra(params as HashMap<String, Any>),
                object : BaseObserver<DetailsBean>(context, isShowDialog, true) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                        view?.onUrlLoaded(throwable.code)
                    }

                    @Override
                    override fun onRequestSuccess(response: DetailsBean?) {
                        view?.onDetailsLoaded(response)
                    }
                })
    }

    /**
     * Unlike the detail loaders, this hard-codes BaseObserver's dialog flag to true instead of
     * taking it from the caller.
     */
    fun loadShareInfo(params: HashMap<String, Any>?) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).getShareInfo(params as HashMap<String, Any>),
                object : BaseObserver<ShareInfoBean>(context, true, true) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                        // A failed share-info request still calls onShareInfoLoadFailed, so the view
                        // hears back on either outcome.
                        view?.onShareInfoLoadFailed()
                    }

                    @Override
                    override fun onRequestSuccess(response: ShareInfoBean?) {
                        view?.onShareInfoLoaded(response)
                    }
                })
    }

    /**
     * status is not added to the request. The observer captures it and passes it to
     * onStatusChanged once the call succeeds, so the view learns the status it asked for only on
     * success. A failure produces no view callback, because onRequestError is empty.
     */
    fun approveCase(params: HashMap<String, Any>?, status: Int) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).approveCase(params as HashMap<String, Any>),
                object : BaseObserver<Any>(context, true, true) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {}

                    @Override
                    override fun onRequestSuccess(response: Any?) {
                        view?.onStatusChanged(status)
                    }
                })
    }

    /**
     * As with approveCase, entrustNum is not sent to the server. It is captured by the observer
     * and passed to onCountUpdated only after a successful reject, and errors give the view no
     * callback.
     */
    fun rejectCase(
        params: HashMap<String, Any>?,
        entrustNum: Int
    ) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).rejectCase(params as HashMap<String, Any>),
                object : BaseObserver<Any>(context, true, true) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {}

                    @Override
                    override fun onRequestSuccess(response: Any?) {
                        view?.onCountUpdated(entrustNum)
                    }
                })
    }

    /**
     * actionType is stored under "type" and type under "action". For example, (7, 1, 3) gives
     * {id=7, type=1, action=3}.
     */
    fun buildDetailParams(id: Int, actionType: Int, type: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>(4)
        params["id"] = id
        params["type"] = actionType
        params["action"] = type
        return params
    }

    /**
     * Uses the same key layout as buildDetailParams: res goes under "type" and type goes under
     * "action".
     */
    fun buildActionParams(id: Int, res: Int, type: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>(4)
        params["id"] = id
        params["type"] = res
        params["action"] = type
        return params
    }

    /**
     * Builds a map with the single key "id".
     */
    fun buildIdParams(id: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>(4)
        params["id"] = id
        return params
    }

    /**
     * entrustNo is sent under the "id" key, alongside "type".
     */
    fun buildIdTypeParams(entrustNo: Int, type: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>(4)
        params["id"] = entrustNo
        params["type"] = type
        return params
    }
}
