/*
 * Loads one honor record and its share information for a HonorDetailView. Both loaders always
 * request the loading indicator, cast the payload to its bean and hand it to the view, and each
 * has its own failure callback. The two id builders make the small maps these endpoints take.
 */
package app.presenter

import android.content.Context
import mvp.BasePresenter
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.HonorDetailView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import com.cyvevo.lawyer.bean.HonorDetailsBean
import com.cyvevo.lawyer.bean.ShareInfoBean

class HonorDetailPresenter(context: Context,view: HonorDetailView): BasePresenter<HonorDetailView>(context,view) {
    fun loadHonorDetails(params:HashMap<String,Any>){
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(
            LawyerApi::class.java).getHonorInfo(params),object :BaseObserver<Any>(context,true,true){
            override fun onRequestSuccess(data: Any) {
                deliverHonorDetail(data as HonorDetailsBean)
            }

            override fun onRequestError(e: ResponseThrowable) {
                view?.onHonorDetailEmpty()
            }

            fun deliverHonorDetail(data: HonorDetailsBean) {
                view?.onHonorDetailLoaded(data)
            }
        })
    }

    fun buildIdParams(id: String): HashMap<String, Any> {
        // The 4 is only the initial HashMap capacity, and the id stays a String, as the caller
        // passed it.
        return HashMap<String, Any>(4).apply { put("id", id) }
    }

    fun loadShareInfo(params:HashMap<String,Any>){
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(
            LawyerApi::class.java).getShareInfo(params),object :BaseObserver<Any>(context,true,true){
            override fun onRequestSuccess(data: Any) {
                deliverShareInfo(data as ShareInfoBean)
            }

            override fun onRequestError(e: ResponseThrowable) {
                view?.onShareInfoLoadFailed()
            }

            fun deliverShareInfo(data: ShareInfoBean) {
                view?.onShareInfoLoaded(data)
            }
        })
    }

    /**
     * Pairs with loadShareInfo, and type is sent as an Int beside the String id.
     */
    fun buildIdTypeParams(id: String, type: Int): HashMap<String, Any> {
        return HashMap<String, Any>(4).apply {
            put("id", id)
            put("type", type)
        }
    }

}
