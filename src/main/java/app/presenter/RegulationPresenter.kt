/*
 * Loads a regulation record and its share info, and saves or removes a collection mark, reporting
 * each result to a RegulationView. The build* helpers make the id, id+type and id+type+action maps
 * that the three request methods take. All three requests use anonymous observers that look up the
 * view when the response arrives and skip the call when it is null.
 */
package app.presenter

import android.content.Context
import mvp.BasePresenter
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.RegulationView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import com.cyvevo.lawyer.bean.RegulationInfoBean
import com.cyvevo.lawyer.bean.ShareInfoBean

class RegulationPresenter(context: Context, view: RegulationView?) : BasePresenter<RegulationView?>(context, view) {

    /**
     * Example: (8, 2, 0) gives a map with id=8, type=2 and action=0, ready for either request
     * method that takes a map.
     */
    fun buildRegulationParams(id: Int, type: Int, action: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>(4)
        params["id"] = id
        params["type"] = type
        params["action"] = action
        return params
    }

    fun loadRegulation(params: HashMap<String, Any>?) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getLawRegulationInfo(params as HashMap<String, Any>),
                object : BaseObserver<RegulationInfoBean?>(context, false, true) {
                    override fun onRequestSuccess(data: RegulationInfoBean?) {
                        val v = view as RegulationView?
                        if (v != null) v.onRegulationLoaded(data)
                    }

                    // Failure is reported only through onRegulationEmpty. No error code or message
                    // reaches the view.
                    override fun onRequestError(e: ResponseThrowable) {
                        val v = view as RegulationView?
                        if (v != null) v.onRegulationEmpty()
                    }
                })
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
                    // A null ShareInfoBean is passed on to onShareInfoLoaded as is.
                    override fun onRequestSuccess(data: ShareInfoBean?) {
                        val v = view as RegulationView?
                        if (v != null) v.onShareInfoLoaded(data)
                    }

                    override fun onRequestError(e: ResponseThrowable) {
                        // Failure still calls onShareInfoLoadFailed, so the share flow ends whether the
                        // info loaded or not.
                        val v = view as RegulationView?
                        if (v != null) v.onShareInfoLoadFailed()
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
     * action only feeds the success callback: submitRegulationAction(map, 1) ends with
     * onStatusChanged(1). The map goes to saveOrDeleteCollect unchanged.
     */
    fun submitRegulationAction(params: HashMap<String, Any>?, action: Int) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).saveOrDeleteCollect(params as HashMap<String, Any>),
                object : BaseObserver<Any?>(context, true, true) {
                    override fun onRequestSuccess(data: Any?) {
                        val v = view as RegulationView?
                        if (v != null) v.onStatusChanged(action)
                    }

                    override fun onRequestError(e: ResponseThrowable) {
                        // 오류 시 별도 처리 없음
                    }
                })
    }
}
