/*
 * Builds request maps for education records, dictionary lookups and school searches, and sends
 * LawyerApi requests whose results go to the attached UniversityView. The build methods only
 * assemble HashMaps. Callers pass those maps into loadUniversities, loadDictionary or
 * saveEducation. Each of these creates a LawyerApi service, hands this presenter, the request and
 * a BaseObserver to ApiRequester, and forwards the response to the view from the observer's
 * callbacks.
 */
package app.presenter

import android.content.Context
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.UniversityView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import mvp.BasePresenter
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.UniversityBean

/**
 * 教育背景Presenter
 *
 * 用于学历信息管理
 */
class EducationPresenter(context: Context, view: UniversityView?) : BasePresenter<UniversityView?>(context, view) {

    /**
     * 构建学历保存参数
     */
    fun buildEducationParams(
        educationType: String?,
        educationLevel: String?,
        educationList: List<Any>
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // A null type or level is stored as an empty string, so both keys are always present; for
        // example, (null, "2", list) gives educationType "" and educationLevel "2".
        map["educationType"] = educationType ?: ""
        map["educationLevel"] = educationLevel ?: ""
        // The list is stored by reference, not copied into the map.
        map["educationList"] = educationList
        return map
    }

    /**
     * 构建字典查询参数
     */
    fun buildDictParams(level: Int, dictType: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["level"] = level
        map["dictType"] = dictType
        return map
    }

    /**
     * 构建学校搜索参数
     */
    fun buildSearchParams(searchName: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["searchName"] = searchName
        // Searches always ask for the first page of 10 results; only searchName varies between
        // calls.
        map["pageNum"] = 1
        map["pageSize"] = 10
        return map
    }

    // --------------------------- API 调用 ---------------------------

    /**
     * 获取大学列表
     */
    fun loadUniversities(map: HashMap<String, Any>?, showLoading: Boolean) {
        // A new LawyerApi service is created from the shared Retrofit client on every call.
        val api = RetrofitClient.getInstance().create(LawyerApi::class.java)
        // The map must not be null, because casting a null map to HashMap throws before any
        // request is built; the same holds for loadDictionary.
        ApiRequester.getInstance().executeAndTrack(
            this,
            api.getUniversityList((map as HashMap<String, Any>)),
            object : BaseObserver<Any>(context, showLoading, true) {
                // The response is cast to UniversityBean, so a body of another type throws
                // ClassCastException instead of reaching the view, and a null view drops the
                // result.
                override fun onRequestSuccess(t: Any) {
                    (view as UniversityView?)?.onUniversityLoaded(t as UniversityBean)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    (view as UniversityView?)?.showUniversityLoading()
                }
            }
        )
    }

    /**
     * 保存学历信息
     */
    fun saveEducation(map: HashMap<String, Any>) {
        val api = RetrofitClient.getInstance().create(LawyerApi::class.java)
        ApiRequester.getInstance().executeAndTrack(
            this,
            api.saveUser(map),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(t: Any) {
                    (view as UniversityView?)?.onUniversityError(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    // 不处理错误
                }
            }
        )
    }

    /**
     * 查询字典
     */
    fun loadDictionary(map: HashMap<String, Any>?, showLoading: Boolean) {
        val api = RetrofitClient.getInstance().create(LawyerApi::class.java)
        ApiRequester.getInstance().executeAndTrack(
            this,
            api.selectDict((map as HashMap<String, Any>)),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(t: Any) {
                    (view as UniversityView?)?.onDictLoaded(t as DictBean)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    // 不处理错误
                }
            }
        )
    }
}
