/*
 * Sends requests for one region's users and for law-firm categories, and hands each result to the
 * attached RegionUserListView. A caller builds a map with buildUserListParams and passes it to
 * loadUserListByRegion, which parses the raw JSON reply here. loadCategories takes no input. Every
 * callback reads the view when the response arrives and makes no call when it is null.
 */
package app.presenter

import android.content.Context
import mvp.BasePresenter
import app.error.ResponseThrowable
import app.files.RxHttpHelper
import json.GsonUtil
import app.lawyer.api.LawyerApi
import app.lawyer.view.RegionUserListView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.UserListByRegionBean
import util.TextHelper

class CategoryPresenter(context: Context, view: RegionUserListView?) : BasePresenter<RegionUserListView?>(context, view) {

    /** lawFirmId 가 비어 있지 않을 때만 추가 */
    fun buildUserListParams(pageNum: Int, pageSize: Int, lawFirmId: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["positionList[0]"] = POSITION_LAWYER
        if (TextHelper.isNotEmpty(lawFirmId)) {
            params["lawFirmId"] = lawFirmId
        }
        return params
    }

    fun loadUserListByRegion(params: HashMap<String, Any>?) {
        // Unlike the other loaders, this one goes through RxHttpHelper with string callbacks, so
        // the reply is turned into a UserListByRegionBean with GsonUtil here. The failure callback
        // receives a code and a message but only calls onUserListByRegionLoadFailed.
        RxHttpHelper.request(
            RetrofitClient.getInstance().create(LawyerApi::class.java).getUserListByRegion(params as HashMap<String, Any>),
            { jsonString: String ->
                val bean = GsonUtil.fromJson(jsonString, UserListByRegionBean::class.java)
                val v = view as RegionUserListView?
                v?.showUserListByRegion(bean!!)
            },
            { code: String, message: String ->
                val v = view as RegionUserListView?
                v?.onUserListByRegionLoadFailed()
            }
        )
    }

    fun loadCategories() {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getLawFirmNames(),
                object : BaseObserver<List<CategoryBean>?>(context, true, true) {
                    override fun onRequestSuccess(data: List<CategoryBean>?) {
                        val v = view as RegionUserListView?
                        if (v != null) v.showUserList(data ?: emptyList())
                    }

                    override fun onRequestError(e: ResponseThrowable) {
                        val v = view as RegionUserListView?
                        if (v != null) v.hideProgress()
                    }

                })
    }

    companion object {
        private const val POSITION_LAWYER = 13
    }
}
