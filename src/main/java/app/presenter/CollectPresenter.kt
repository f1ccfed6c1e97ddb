/*
 * Loads two paged collection lists, document/video items and law regulations, and reports each
 * list to the CollectionView. Callers build the map with buildCollectParams or buildPageParams and
 * pass it, with a loading flag, to the matching load method. That method creates the LawyerApi
 * call and attaches a dedicated nested observer. Each observer reaches the view through the
 * presenter it was given and casts the response to the expected bean before forwarding it. Each
 * list has its own failure callback.
 */
package app.presenter

import android.content.Context
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import com.cyvevo.lawyer.bean.DocumentVideoCollectBean
import com.cyvevo.lawyer.bean.LawRegulationBean
import com.jalvonor.common_lib.base.BaseResponse
import app.error.ResponseThrowable
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import io.reactivex.Observable
import app.lawyer.view.CollectionView

class CollectPresenter(context: Context, view: CollectionView) : BasePresenter<CollectionView>(context,view) {

    fun loadVideoCollects(params: HashMap<String, Any>, isLoad: Boolean) {
        val observable: Observable<BaseResponse<DocumentVideoCollectBean>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getDocumentVideoCollect(params)
        // isLoad becomes the observer's second flag, and a new observer is created for every
        // request.
        ApiRequester.getInstance().executeAndTrack(this, observable, VideoCollectObserver(isLoad, this, context))
    }

    fun buildCollectParams(pagenum:Int,pagesize:Int,type:Int):HashMap<String,Any>{
        // With the default load factor, a capacity of 4 holds three entries before the map resizes
        // (4 × 0.75 = 3), which is exactly the three keys set here.
        val params = HashMap<String,Any>(4)
        params["pageNum"] = pagenum
        params["pageSize"] = pagesize
        params["type"] = type
        return params
    }

    /**
     * Because this is a nested class and not an inner one, it has no outer instance and reaches
     * the view only through the presenter passed in.
     */
    class VideoCollectObserver(isLoad: Boolean, presenter: CollectPresenter, context: Context) : BaseObserver<Any?>(context,isLoad,true) {
        private val presenter: CollectPresenter = presenter
        override fun onRequestError(error: ResponseThrowable) {
            // A failed load is reported through onCollectLoadFailed, never through onCollectLoaded.
            presenter.view?.onCollectLoadFailed()
        }

        override fun onRequestSuccess(data: Any?) {
            // A null response still reaches onCollectLoaded as null; a response of another type
            // throws ClassCastException here.
            val bean = data as DocumentVideoCollectBean?
            handleVideoCollects(bean)
        }

        fun handleVideoCollects(bean: DocumentVideoCollectBean?) {
            presenter.view?.onCollectLoaded(bean)
        }
    }

    fun loadLawRegulations(params: HashMap<String, Any>, isLoad: Boolean) {
        val observable: Observable<BaseResponse<LawRegulationBean>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getLawRegulationCollect(params)
        ApiRequester.getInstance().executeAndTrack(this, observable, LawRegulationObserver(isLoad, this, context))
    }

    fun buildPageParams(pagenum:Int,pagesize:Int):HashMap<String,Any>{
        // Same initial capacity as buildCollectParams, but only two entries are stored.
        val params = HashMap<String,Any>(4)
        params["pageNum"] = pagenum
        params["pageSize"] = pagesize
        return params
    }

    /**
     * Works like VideoCollectObserver, but casts to LawRegulationBean and uses the regulation
     * callbacks for both success and failure.
     */
    class LawRegulationObserver(isLoad: Boolean, presenter: CollectPresenter, context: Context) : BaseObserver<Any?>(context,isLoad,true) {
        private val presenter: CollectPresenter = presenter
        override fun onRequestError(error: ResponseThrowable) {
            presenter.view?.onRegulationCollectLoadFailed()
        }

        override fun onRequestSuccess(data: Any?) {
            val bean = data as LawRegulationBean?
            handleLawRegulations(bean)
        }

        fun handleLawRegulations(bean: LawRegulationBean?) {
            presenter.view?.onRegulationCollectLoaded(bean)
        }
    }
}
