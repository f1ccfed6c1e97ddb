/*
 * Fetches a paged list of court notices and passes it to the CourtNoticeView. buildPageParams
 * produces the pageNum/pageSize map, and loadCourtNotices sends it through
 * LawyerApi.listCourtNotice. The nested CourtNoticeObserver then casts the result to
 * CourtNoticeBean and forwards it, or reports a failure, reaching the view through the presenter
 * it holds.
 */
package app.presenter

import android.content.Context
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import com.cyvevo.lawyer.bean.CourtNoticeBean
import com.jalvonor.common_lib.base.BaseResponse
import app.error.ResponseThrowable
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import io.reactivex.Observable
import app.lawyer.view.CourtNoticeView

class CourtNoticePresenter(context: Context, view: CourtNoticeView) : BasePresenter<CourtNoticeView>(context,view) {

    fun loadCourtNotices(params: HashMap<String, Any>, isLoad: Boolean) {
        val observable: Observable<BaseResponse<CourtNoticeBean>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .listCourtNotice(params)
        // isLoad is forwarded as the observer's second flag; the third is always true.
        ApiRequester.getInstance().executeAndTrack(this, observable, CourtNoticeObserver(isLoad, this, context))
    }

    fun buildPageParams(pagenum:Int,pagesize:Int):HashMap<String,Any>{
        val params = HashMap<String,Any>(4)
        params["pageNum"] = pagenum
        params["pageSize"] = pagesize
        return params
    }

    /**
     * Nested rather than inner, so it keeps its own presenter reference; if the presenter's view
     * is null at callback time, the result is dropped.
     */
    class CourtNoticeObserver(isLoad: Boolean, presenter: CourtNoticePresenter, context: Context) : BaseObserver<Any?>(context,isLoad,true) {
        private val presenter: CourtNoticePresenter = presenter
        override fun onRequestError(error: ResponseThrowable) {
            presenter.view?.onCourtNoticeFailed()
        }

        override fun onRequestSuccess(data: Any?) {
            // Null data is forwarded as a null bean; any other type throws ClassCastException.
            val bean = data as CourtNoticeBean?
            handleCourtNotices(bean)
        }

        fun handleCourtNotices(bean: CourtNoticeBean?) {
            presenter.view?.onCourtNoticeLoaded(bean)
        }
    }
}
