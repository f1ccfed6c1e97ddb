/*
 * Loads a director's information and honor list and fetches share info for a profile, passing each
 * result or failure to the attached HonorView. Callers build maps with buildIdParams,
 * buildHonorParams or buildShareParams and pass them to the matching load method. getShareInfo and
 * recordShare build a type-6 share map themselves and go through shareProfile. Each request
 * creates a LawyerApi service, hands this presenter, the request and a BaseObserver to
 * ApiRequester, and casts the response before calling the view.
 */
package app.presenter

import android.content.Context
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.HonorView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import mvp.BasePresenter
import com.cyvevo.lawyer.bean.DirectorInfoBean
import com.cyvevo.lawyer.bean.HonorListBean
import com.cyvevo.lawyer.bean.ShareInfoBean

/**
 * 个人资料Presenter
 *
 * 用于获取"主任信息"/"荣誉列表"数据,分享个人信息
 */
class ProfilePresenter(context: Context, view: HonorView?) : BasePresenter<HonorView?>(context, view) {

    /**
     * 获取主任信息
     */
    fun loadDirectorInfo(map: HashMap<String, Any>?, showLoading: Boolean) {
        val api = RetrofitClient.getInstance().create(LawyerApi::class.java)
        // The map must be non-null, because casting a null map to HashMap throws before any
        // request starts; the same holds for loadHonorList and shareProfile.
        ApiRequester.getInstance().executeAndTrack(
            this,
            api.getDirectorInfo(map as HashMap<String, Any>),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(t: Any) {
                    view?.onDirectorLoaded(t as DirectorInfoBean)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onDirectorInfoFailed()
                }
            }
        )
    }

    /**
     * 获取荣誉列表
     */
    fun loadHonorList(map: HashMap<String, Any>?, showLoading: Boolean) {
        val api = RetrofitClient.getInstance().create(LawyerApi::class.java)
        ApiRequester.getInstance().executeAndTrack(
            this,
            api.getHonorList(map as HashMap<String, Any>),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(t: Any) {
                    view?.onHonorListLoaded(t as HonorListBean)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onHonorListFailed()
                }
            }
        )
    }

    /**
     * 构建荣誉分页参数
     */
    fun buildHonorParams(pageNum: Int, pageSize: Int, id: Int, module: Int): HashMap<String, Any> {
        // The initial capacity of 4 only sizes the map; for example, (1, 10, 7, 2) gives
        // pageNum=1, pageSize=10, id=7 and module=2.
        val map = HashMap<String, Any>(4)
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["id"] = id
        map["module"] = module
        return map
    }

    /**
     * 构建ID参数
     */
    fun buildIdParams(id: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>(4)
        map["id"] = id
        return map
    }

    /**
     * 分享个人资料
     */
    fun shareProfile(map: HashMap<String, Any>?) {
        val api = RetrofitClient.getInstance().create(LawyerApi::class.java)
        // The loading flag here is always true, unlike the director and honor loads, which take it
        // from the caller.
        ApiRequester.getInstance().executeAndTrack(
            this,
            api.getShareInfo(map as HashMap<String, Any>),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(t: Any) {
                    view?.onShareInfoLoaded(t as ShareInfoBean)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onShareInfoLoadFailed()
                }
            }
        )
    }

    /** Share info of a director's profile (share type 6). */
    fun getShareInfo(id: Int) {
        // Example: getShareInfo(12) sends {id=12, type=6} through shareProfile.
        shareProfile(buildShareParams(id, 6))
    }

    /** The profile's second share entry: fetches the same share info. */
    fun recordShare(id: Int) {
        // Because recordShare delegates, both entry points send exactly the same request and end
        // in onShareInfoLoaded or onShareInfoLoadFailed.
        getShareInfo(id)
    }

    /**
     * 构建分享参数
     */
    fun buildShareParams(id: Int, type: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>(4)
        map["id"] = id
        map["type"] = type
        return map
    }
}
