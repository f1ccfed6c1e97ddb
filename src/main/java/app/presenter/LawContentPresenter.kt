/*
 * Fetches five kinds of legal content (operation manuals, question categories, questions, tool
 * assistants and videos) and passes each result to the attached ResourceListView. Callers build
 * paging maps with buildPageParams, or with buildQuestionParams for questions filtered by
 * category, then pass them to the matching load method; loadQuestionCategories needs no map. Every
 * load method creates a LawyerApi service and hands the request and a BaseObserver to ApiRequester
 * along with this presenter. It then casts the response to the type its view callback expects, and
 * if the view is null the result is dropped.
 */
package app.presenter

import android.content.Context
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.ResourceListView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import mvp.BasePresenter
import com.cyvevo.lawyer.bean.OperationManualListBean
import com.cyvevo.lawyer.bean.QuestionCategoryBean
import com.cyvevo.lawyer.bean.QuestionListBean
import com.cyvevo.lawyer.bean.ToolAssistantListBean
import com.cyvevo.lawyer.bean.VideoListBean

/**
 * 法律内容Presenter
 *
 * 用于获取"操作手册"/"问答类别"/"问答"/"工具助手"/"视频列表"数据
 */
class LawContentPresenter(context: Context, view: ResourceListView?) : BasePresenter<ResourceListView?>(context, view) {

    /**
     * 构建分页参数
     */
    fun buildPageParams(pageNum: Int, pageSize: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // Example: buildPageParams(2, 20) gives {pageNum=2, pageSize=20}. The values are stored
        // unchecked, so zero or negative numbers are sent as given.
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        return map
    }

    /**
     * 获取操作手册列表
     */
    fun loadManualList(map: HashMap<String, Any>, showLoading: Boolean) {
        val api = RetrofitClient.getInstance().create(LawyerApi::class.java)
        ApiRequester.getInstance().executeAndTrack(
            this,
            api.getOperationManualList(map),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(t: Any) {
                    view?.onManualsLoaded(t as OperationManualListBean)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onManualsLoadFailed()
                }
            }
        )
    }

    /**
     * 获取问答类别列表
     */
    fun loadQuestionCategories() {
        val api = RetrofitClient.getInstance().create(LawyerApi::class.java)
        // No parameters are sent, and the loading flag is always true, unlike the other loads,
        // which take showLoading from the caller.
        ApiRequester.getInstance().executeAndTrack(
            this,
            api.getQuestionCategoryList(),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(t: Any) {
                    // Because of generic erasure, the cast to List<QuestionCategoryBean> only
                    // checks the List type here. A wrong element type fails later, where the view
                    // reads an item.
                    view?.onResourcesLoaded(t as List<QuestionCategoryBean>)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onResourceError()
                }
            }
        )
    }

    /**
     * 获取问答列表
     */
    fun loadQuestionList(map: HashMap<String, Any>, showLoading: Boolean) {
        val api = RetrofitClient.getInstance().create(LawyerApi::class.java)
        ApiRequester.getInstance().executeAndTrack(
            this,
            api.getQuestionList(map),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(t: Any) {
                    view?.onQuestionsLoaded(t as QuestionListBean)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    // Questions and question categories both report failure through
                    // onResourceError, so this callback alone does not tell the view which request
                    // failed.
                    view?.onResourceError()
                }
            }
        )
    }

    /**
     * 构建问题分页参数
     */
    fun buildQuestionParams(pageNum: Int, pageSize: Int, questionCategory: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        // Uses the same keys as buildPageParams plus questionCategory; for example, (1, 10, 3)
        // gives {pageNum=1, pageSize=10, questionCategory=3}.
        map["questionCategory"] = questionCategory
        return map
    }

    /**
     * 获取工具列表
     */
    fun loadToolList(map: HashMap<String, Any>, showLoading: Boolean) {
        val api = RetrofitClient.getInstance().create(LawyerApi::class.java)
        ApiRequester.getInstance().executeAndTrack(
            this,
            api.getToolAssistantList(map),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(t: Any) {
                    view?.onToolsLoaded(t as ToolAssistantListBean)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    // A failed tool request only calls hideResourceLoading, and no separate
                    // failure callback reaches the view.
                    view?.hideResourceLoading()
                }
            }
        )
    }

    /**
     * 获取视频列表
     */
    fun loadVideoList(map: HashMap<String, Any>, showLoading: Boolean) {
        val api = RetrofitClient.getInstance().create(LawyerApi::class.java)
        ApiRequester.getInstance().executeAndTrack(
            this,
            api.getVideoList(map),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(t: Any) {
                    view?.onVideosLoaded(t as VideoListBean)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onVideosLoadFailed()
                }
            }
        )
    }
}
