/*
 * Backs a LawResourceView with the data for its resource screens, each fetched by its own loader.
 * Every loader follows one pattern: build a LawyerApi call and run it through ApiRequester with a
 * BaseObserver. It then casts the untyped payload to the expected bean and passes it to a view
 * method, while failures are handled in each observer's onRequestError. Builder methods only
 * assemble query maps. Callers build a map and then pass it to the loader whose endpoint expects
 * those keys.
 */
package app.presenter

import android.content.Context
import mvp.BasePresenter
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.LawResourceView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import com.cyvevo.lawyer.bean.DirectorsBean
import com.cyvevo.lawyer.bean.DocumentListBean
import com.cyvevo.lawyer.bean.FilterOptionBean
import com.cyvevo.lawyer.bean.HonorListBean
import com.cyvevo.lawyer.bean.LawRegulationBean
import com.cyvevo.lawyer.bean.LawyerTeamBean
import com.cyvevo.lawyer.bean.RecommendBean
import com.cyvevo.lawyer.bean.VerifyMatterBean
import util.TextHelper

class MaterialPresenter(context: Context, view: LawResourceView) : BasePresenter<LawResourceView>(context, view) {
    fun loadDirectors(isShowLoading: Boolean){
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(LawyerApi::class.java).getDirectors(),object :BaseObserver<Any>(context,isShowLoading,true){
            override fun onRequestSuccess(data: Any) {
                // The cast checks only that the payload is a List, so a wrong element type
                // surfaces later in the view, while a non-List payload throws ClassCastException
                // here.
                deliverDirectors(data as List<DirectorsBean>)
            }

            override fun onRequestError(e: ResponseThrowable) {
                view?.onDirectorsLoadFailed()
            }

            fun deliverDirectors(data: List<DirectorsBean>) {
                view?.showResourceItems(data)
            }
        })
    }

    /**
     * This uses the same search endpoint as CategoryPresenter2.loadDocuments, but results go to
     * showDocumentList and failures go to onDocumentListLoadFailed.
     */
    fun loadDocuments(params: HashMap<String,Any>,isShowLoading: Boolean){
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(LawyerApi::class.java).documentSearch(params),object :BaseObserver<Any>(context,isShowLoading,true){
            override fun onRequestSuccess(data: Any) {
                deliverDocuments(data as DocumentListBean)
            }

            override fun onRequestError(e: ResponseThrowable) {
                view?.onDocumentListLoadFailed()
            }

            fun deliverDocuments(data: DocumentListBean) {
                view?.showDocumentList(data)
            }
        })
    }

    /**
     * module is a String here, and every key is sent unconditionally, even empty strings or zero
     * ids.
     */
    fun buildDocumentParams(pageNum: Int, pageSize: Int, module: String, categoryId: Int, materialType: String): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            put("module", module)
            put("categoryId", categoryId)
            put("materialType", materialType)
        }
    }

    /**
     * Builds the query for a filtered search and leaves a key out when its value means no filter,
     * so only active filters reach the request.
     */
    fun buildFilteredParams(
        pageNum: Int,
        pageSize: Int,
        module: String,
        categoryId: String,
        years: String,
        provinceId: Int,
        cityId: Int,
        documentLevel: String,
        materialType: String
    ): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            put("module", module)
            // An empty categoryId is dropped, so no category filter is sent.
            if (TextHelper.isNotEmpty(categoryId)) {
                put("categoryId", categoryId)
            }
            // The literal 全部 is treated like an empty value, so choosing it sends no years key.
            if (TextHelper.isNotEmpty(years) && "全部" != years) {
                put("years", years)
            }
            // Ids of zero or less mean no filter. For example, provinceId = 0 and cityId = 12 puts
            // only cityId, so the province key is absent while the city key is present.
            if (provinceId > 0) {
                put("provinceId", provinceId)
            }
            if (cityId > 0) {
                put("cityId", cityId)
            }
            if (TextHelper.isNotEmpty(documentLevel)) {
                put("documentLevel", documentLevel)
            }
            if (TextHelper.isNotEmpty(materialType)) {
                put("materialType", materialType)
            }
        }
    }

    /**
     * listDocumentStudy shares its result and error callbacks with loadDocuments, so the view
     * receives both kinds of result through showDocumentList.
     */
    fun loadDocumentPage(params: HashMap<String,Any>,isShowLoading: Boolean){
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(LawyerApi::class.java).listDocumentStudy(params),object :BaseObserver<Any>(context,isShowLoading,true){
            override fun onRequestSuccess(data: Any) {
                deliverDocumentPage(data as DocumentListBean)
            }

            override fun onRequestError(e: ResponseThrowable) {
                view?.onDocumentListLoadFailed()
            }

            fun deliverDocumentPage(data: DocumentListBean) {
                view?.showDocumentList(data)
            }
        })
    }

    /**
     * This carries only firstCategoryId, while CategoryPresenter2's version also adds
     * secondCategoryId.
     */
    fun buildCategoryParams(pageNum: Int, pageSize: Int, firstCategoryId: Int): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            put("firstCategoryId", firstCategoryId)
        }
    }

    fun loadFilterOptions(){
        // Filter options take no parameters and always show the loading indicator.
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(LawyerApi::class.java).getFilterOption(),object :BaseObserver<Any>(context,true,true){
            override fun onRequestSuccess(data: Any) {
                deliverFilterOptions(data as FilterOptionBean)
            }

            override fun onRequestError(e: ResponseThrowable) {
                view?.onFilterOptionsLoadFailed()
            }

            fun deliverFilterOptions(data: FilterOptionBean) {
                view?.showFilterOptions(data)
            }
        })
    }

    fun loadHonors(params: HashMap<String,Any>,isShowLoading: Boolean){
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(LawyerApi::class.java).getHonorList(params),object :BaseObserver<Any>(context,isShowLoading,true){
            override fun onRequestSuccess(data: Any) {
                deliverHonors(data as HonorListBean)
            }

            // On failure only the loading state is cleared, and no error callback or message
            // reaches the view.
            override fun onRequestError(e: ResponseThrowable) {
                view?.hideResourceLoading()
            }

            fun deliverHonors(data: HonorListBean) {
                view?.showHonorList(data)
            }
        })
    }

    fun buildHonorParams(pageNum: Int, pageSize: Int, module: Int): HashMap<String, Any> {
        // The 4 is just the initial HashMap capacity, and module is an Int here, not the String
        // used by the document builders.
        return HashMap<String, Any>(4).apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            put("module", module)
        }
    }

    fun loadRegulations(params: HashMap<String,Any>,isShowLoading: Boolean){
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(LawyerApi::class.java).listLawRegulation(params),object :BaseObserver<Any>(context,isShowLoading,true){
            // Regulations come back as one LawRegulationBean, not a List, and go to
            // showRegulation.
            override fun onRequestSuccess(data: Any) {
                deliverRegulations(data as LawRegulationBean)
            }

            override fun onRequestError(e: ResponseThrowable) {
                view?.onRegulationLoadFailed()
            }

            fun deliverRegulations(data: LawRegulationBean) {
                view?.showRegulation(data)
            }
        })
    }

    /**
     * The payload is cast to List<LawyerTeamBean> and passed to showResourceList, and only the
     * List part of that cast is checked.
     */
    fun loadLawyerTeams(isShowLoading: Boolean){
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(LawyerApi::class.java).getLawyerTeamIndex(),object :BaseObserver<Any>(context,isShowLoading,true){
            override fun onRequestSuccess(data: Any) {
                deliverLawyerTeams(data as List<LawyerTeamBean>)
            }

            override fun onRequestError(e: ResponseThrowable) {
                view?.onLawyerTeamsLoadFailed()
            }

            fun deliverLawyerTeams(data: List<LawyerTeamBean>) {
                view?.showResourceList(data)
            }
        })
    }

    fun loadRecommends(isShowLoading: Boolean){
        // This takes no params, and a payload that is not a RecommendBean throws
        // ClassCastException in onRequestSuccess.
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(LawyerApi::class.java).getInterestRecommend(),object :BaseObserver<Any>(context,isShowLoading,true){
            override fun onRequestSuccess(data: Any) {
                deliverRecommend(data as RecommendBean)
            }

            override fun onRequestError(e: ResponseThrowable) {
                // This is the only loader in this class that passes the server's errorMessage on
                // to the view.
                view?.showResourceMessage(e.errorMessage)
            }

            fun deliverRecommend(data: RecommendBean) {
                view?.showRecommendation(data)
            }
        })
    }

    /**
     * Only the paging keys are set here, and pageNum and pageSize go in unchanged with no bounds
     * checked.
     */
    fun buildPageParams(pageNum: Int, pageSize: Int): HashMap<String, Any> {
        return HashMap<String, Any>(4).apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
    }

    fun loadVerifyMatters(params: HashMap<String,Any>){
        // This always shows the loading indicator, and on success the VerifyMatterBean goes to
        // showResourceVerify.
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(LawyerApi::class.java).verifyMatter(params),object :BaseObserver<Any>(context,true,true){
            override fun onRequestSuccess(data: Any) {
                deliverVerifyMatter(data as VerifyMatterBean)
            }

            override fun onRequestError(e: ResponseThrowable) {
            }

            fun deliverVerifyMatter(data: VerifyMatterBean) {
                view?.showResourceVerify(data)
            }
        })
    }

}
