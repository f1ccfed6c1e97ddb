/*
 * Fetches legal documents and second-level categories from LawyerApi for a DocumentView. Builder
 * methods assemble query maps, and loader methods send them. Each loader hands its map to an
 * endpoint and runs the call through ApiRequester with a BaseObserver, then casts the untyped
 * payload and forwards it to the view. The builders do no network work, so callers build a map
 * first and pass it to the matching loader.
 */
package app.presenter

import android.content.Context
import mvp.BasePresenter
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.DocumentView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import com.cyvevo.lawyer.bean.DocumentListBean
import com.cyvevo.lawyer.bean.SecondCategoryBean

class CategoryPresenter2(context: Context,view: DocumentView):BasePresenter<DocumentView>(context,view) {

    /**
     * documentSearch here and listDocumentStudy in loadDocumentPage both report to
     * onDocumentPageLoaded, so the view cannot tell which endpoint a page came from. A payload of
     * any other type makes the cast throw ClassCastException.
     */
    fun loadDocuments(params:HashMap<String,Any>,isShowLoading: Boolean){
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(
            LawyerApi::class.java).documentSearch(params),object :BaseObserver<Any>(context,isShowLoading,true){
            override fun onRequestSuccess(data: Any) {
                deliverDocuments(data as DocumentListBean)
            }

            override fun onRequestError(e: ResponseThrowable) {
                view?.onDocumentError()
            }

            fun deliverDocuments(data: DocumentListBean) {
                view?.onDocumentPageLoaded(data)
            }
        })
    }

    fun buildDocumentParams(pageNum: Int, pageSize: Int, categoryId: Int, secondCategoryId: Int, materialType: String): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            // module is fixed at the Int 1 here, unlike MaterialPresenter, which sends a
            // caller-supplied String.
            put("module", 1)
            put("categoryId", categoryId)
            put("secondCategoryId", secondCategoryId)
            put("materialType", materialType)
        }
    }

    fun loadDocumentPage(params:HashMap<String,Any>,isShowLoading: Boolean){
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(
            LawyerApi::class.java).listDocumentStudy(params),object :BaseObserver<Any>(context,isShowLoading,true){
            override fun onRequestSuccess(data: Any) {
                deliverDocumentPage(data as DocumentListBean)
            }

            override fun onRequestError(e: ResponseThrowable) {
                view?.onDocumentError()
            }

            fun deliverDocumentPage(data: DocumentListBean) {
                view?.onDocumentPageLoaded(data)
            }
        })
    }

    /**
     * Pairs with loadSecondCategories, and both category ids are always put in the map, even when
     * they are zero.
     */
    fun buildCategoryParams(pageNum: Int, pageSize: Int, firstCategoryId: Int, secondCategoryId: Int): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            put("firstCategoryId", firstCategoryId)
            put("secondCategoryId", secondCategoryId)
        }
    }

    fun loadSecondCategories(params:HashMap<String,Any>,isShowLoading: Boolean){
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(
            LawyerApi::class.java).secondCategoryList(params),object :BaseObserver<Any>(context,isShowLoading,true){
            override fun onRequestSuccess(data: Any) {
                // The cast checks only that the payload is a List, so element types are not
                // verified until the view reads them.
                deliverSecondCategories(data as List<SecondCategoryBean>)
            }

            override fun onRequestError(e: ResponseThrowable) {
                // A failed request is reported to the view as an empty result, not as an error.
                view?.onDocumentEmpty()
            }

            fun deliverSecondCategories(data: List<SecondCategoryBean>) {
                view?.onDocumentsLoaded(data)
            }
        })
    }

    fun buildIdParams(id: Int): HashMap<String, Any> {
        return HashMap<String, Any>().apply { put("id", id) }
    }

}
