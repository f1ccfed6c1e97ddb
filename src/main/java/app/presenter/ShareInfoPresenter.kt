/*
 * Fetches share info for the attached ShareOnlyView. Callers build an id/type map with
 * buildShareParams and pass it to loadShareInfo, which sends it through ApiRequester and reports
 * either a ShareInfoBean or a failure to the view.
 */
package app.presenter

import android.content.Context
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.ShareOnlyView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import mvp.BasePresenter
import com.cyvevo.lawyer.bean.ShareInfoBean

/**
 * 分享信息Presenter
 *
 * 用于获取分享信息
 */
class ShareInfoPresenter(context: Context, view: ShareOnlyView?) : BasePresenter<ShareOnlyView?>(context, view) {

    /**
     * 获取分享信息
     */
    fun loadShareInfo(map: HashMap<String, Any>?) {
        val api = RetrofitClient.getInstance().create(LawyerApi::class.java)
        // A null map makes the cast to HashMap throw before the request is made, and the loading
        // flag is always true.
        ApiRequester.getInstance().executeAndTrack(
            this,
            api.getShareInfo(map as HashMap<String, Any>),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(t: Any) {
                    (view as ShareOnlyView?)?.onShareInfoLoaded(t as ShareInfoBean)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    (view as ShareOnlyView?)?.onShareInfoLoadFailed()
                }
            }
        )
    }

    /**
     * 构建分享参数
     */
    fun buildShareParams(id: Int, type: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>(4)
        // The keys match ProfilePresenter.buildShareParams; for example, (5, 6) gives {id=5,
        // type=6}.
        map["id"] = id
        map["type"] = type
        return map
    }
}
