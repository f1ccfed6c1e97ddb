/*
 * Sends case-audit requests through ApiRequester, using a LawyerApi service created by
 * RetrofitClient, and passes each result to the CaseAuditView given at construction. A caller
 * first builds a query map with one of the build helpers, then passes it to loadAuditResults,
 * confirmReview or saveSignature. Each request gets its own anonymous BaseObserver, and that
 * observer's callbacks call back into the view. The view is nullable and is always reached with
 * ?., so a response that arrives while it is null is dropped. The presenter keeps no state of its
 * own beyond the context and view held by BasePresenter.
 */
package app.presenter

import android.content.Context
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import com.cyvevo.lawyer.bean.CaseAuditResultsListBean
import app.error.ResponseThrowable
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import util.TextHelper
import app.lawyer.view.CaseAuditView
import java.util.HashMap

class CaseAuditPresenter(context: Context, view: CaseAuditView?) :
    BasePresenter<CaseAuditView?>(context, view) {
    /**
     * Loads one page of audit results. isShowDialog is passed straight through as BaseObserver's
     * second argument, so the caller sets that flag; the other two requests in this class
     * hard-code it to true.
     */
    fun loadAuditResults(params: HashMap<String, Any>?, isShowDialog: Boolean) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).getAuditResults(params),
                object : BaseObserver<CaseAuditResultsListBean>(context, isShowDialog, true) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                        // A failed results load calls onAuditResultsFailed instead of
                        // onAuditResultsLoaded.
                        view?.onAuditResultsFailed()
                    }

                    @Override
                    override fun onRequestSuccess(data: CaseAuditResultsListBean?) {
                        view?.onAuditResultsLoaded(data)
                    }
                })
    }

    /**
     * Confirms a review. A failure reaches the view through onAuditFailed with both the error code
     * and the server message, which lets the view tell failure causes apart. BaseObserver's third
     * flag is false here, unlike the other two requests.
     */
    fun confirmReview(params: HashMap<String, Any>?) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).confirmReview(params),
                object : BaseObserver<Any>(context, true, false) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                        view?.onAuditFailed(
                            throwable.code,
                            throwable.getErrorMessage()
                        )
                    }

                    @Override
                    override fun onRequestSuccess(data: Any?) {
                        view?.onReviewConfirmed(data)
                    }
                })
    }

    /**
     * Saves a signature. The view hears back only on success, through onSignatureSaved;
     * onRequestError is empty, so a failed save gives the view no callback.
     */
    fun saveSignature(params: HashMap<String, Any>?) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).saveSignature(params),
                object : BaseObserver<Any>(context, true, true) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {}

                    @Override
                    override fun onRequestSuccess(data: Any?) {
                        view?.onSignatureSaved(data)
                    }
                })
    }

    /**
     * Builds the query for loadAuditResults from paging, status, type, an optional phase and one
     * keyword search. For example, (1, 20, 0, 2, "", "1", "A12") gives {pageNum=1, pageSize=20,
     * reviewStatus=0, approveType=2, caseCode=A12}, with no phaseCode key.
     */
    fun buildAuditQuery(
        pageNum: Int,
        pageSize: Int,
        reviewStatus: Int,
        approveType: Int,
        phaseCode: String,
        searchType: String,
        searchKeyword: String
    ): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["reviewStatus"] = reviewStatus
        // phaseCode is added only when TextHelper.isNotEmpty accepts it, so an empty phase leaves
        // the key out rather than sending it empty.
        if (TextHelper.isNotEmpty(phaseCode)) map["phaseCode"] = phaseCode
        map["approveType"] = approveType
        // searchType decides which field the keyword is matched against
        when (searchType) {
            "0" -> {
                // The keyword is stored even when it is empty, unlike phaseCode. Any searchType
                // other than "0", "1" or "2" falls to else and sends no keyword key at all.
                map["consignorName"] = searchKeyword
            }
            "2" -> {
                map["invitationCode"] = searchKeyword
            }
            "1" -> {
                map["caseCode"] = searchKeyword
            }
            else -> {}
        }
        return map
    }

    /**
     * Builds a results query in which the case name and case code are optional filters, each added
     * only when non-empty. For example, (2, 10, 1, 2, "", "C7") gives pageNum=2, pageSize=10,
     * reviewStatus=1, approveType=2 and caseCode=C7, but no lawCaseName.
     */
    fun auditResultsRequest(
        pageNum: Int,
        pageSize: Int,
        reviewStatus: Int,
        approveType: Int,
        lawCaseName: String,
        caseCode: String
    ): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["reviewStatus"] = reviewStatus
        map["approveType"] = approveType
        if (TextHelper.isNotEmpty(lawCaseName)) map["lawCaseName"] = lawCaseName
        if (TextHelper.isNotEmpty(caseCode)) map["caseCode"] = caseCode
        return map
    }

    /**
     * Same paging, status and type keys as the other query builders, plus lawyerName only when it
     * is non-empty.
     */
    fun buildLawyerQuery(
        pageNum: Int,
        pageSize: Int,
        reviewStatus: Int,
        approveType: Int,
        lawyerName: String
    ): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["reviewStatus"] = reviewStatus
        map["approveType"] = approveType
        if (TextHelper.isNotEmpty(lawyerName)) map["lawyerName"] = lawyerName
        return map
    }

    /**
     * lawyerName and consignorName are nullable. Each is added only after TextHelper.isNotEmpty
     * passes, and the !! then asserts that it is non-null, so this throws if a null value ever
     * gets past that check.
     */
    fun buildConsignorQuery(
        pageNum: Int,
        pageSize: Int,
        reviewStatus: Int,
        approveType: Int,
        phaseCode: String,
        lawyerName: String?,
        consignorName: String?
    ): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["reviewStatus"] = reviewStatus
        if (TextHelper.isNotEmpty(phaseCode)) map["phaseCode"] = phaseCode
        map["approveType"] = approveType
        if (TextHelper.isNotEmpty(lawyerName)) map["lawyerName"] = lawyerName!!
        if (TextHelper.isNotEmpty(consignorName)) map["consignorName"] = consignorName!!
        return map
    }

    /**
     * Builds a one-entry map that holds only the signatureImage string.
     */
    fun buildSignatureParams(signatureImage: String): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["signatureImage"] = signatureImage
        return map
    }

    /**
     * For example, (5, 9, s) gives {lawCaseId=5, id=9, approveType=2, reviewResult=0,
     * signatureImage=s}.
     */
    fun buildApproveParams(
        lawCaseId: Int,
        id: Int,
        signatureImage: String
    ): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        // approveType and reviewResult are fixed at 2 and 0.
        map["lawCaseId"] = lawCaseId
        map["id"] = id
        map["approveType"] = 2
        map["reviewResult"] = 0
        map["signatureImage"] = signatureImage
        return map
    }
}
