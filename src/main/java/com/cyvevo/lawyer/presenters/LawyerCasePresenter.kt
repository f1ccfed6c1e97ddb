/*
 * Builds request parameter maps and runs LawyerApi calls, routing each reply to a LawCaseView
 * method or to a lambda the caller passes. Every API call goes through the private request helper,
 * which hands the observable and an inline BaseObserver to ApiRequester.executeAndTrack. That
 * observer forwards success and error to the lambdas it is given. A screen usually builds a map
 * with one of the buildXParams methods, passes it to a load or submit method, and gets the result
 * on the view, which is read only when the reply arrives. Outside the API, the class also picks
 * pictures and uploads them to OSS, sends an ID card photo to the OCR endpoint, and shows a date
 * picker tied to a TextView.
 */
package com.cyvevo.lawyer.presenters

import android.Manifest
import android.app.Activity
import android.content.Context
import app.session.ImageLoaderEngine
import app.session.OssUploader
import com.cyvevo.lawyer.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import permission.PermissionListener
import permission.PermissionRationale
import permission.PermissionRequest
import android.widget.TextView
import app.session.RequestClient
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.cyvevo.lawyer.bean.FileData
import com.jalvonor.common_lib.common.UrlConfig
import util.DateUtils2
import util.TextHelper
import java.io.File
import java.util.Calendar
import app.error.ApiException
import app.lawyer.api.LawyerApi
import app.lawyer.view.LawCaseView
import app.request.ApiRequester
import app.request.RetrofitClient
import com.cyvevo.lawyer.bean.AnalysisFileUrlBean
import com.cyvevo.lawyer.bean.AppMenuBean
import com.cyvevo.lawyer.bean.CaseCloseHistoryRecordBean
import com.cyvevo.lawyer.bean.CloseCaseMembersBean
import com.cyvevo.lawyer.bean.CurrentMonthCourtList
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.LawCaseAssistListBean
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import com.cyvevo.lawyer.bean.LawCaseListBean
import com.cyvevo.lawyer.bean.LawCasePromptBean
import com.cyvevo.lawyer.bean.LawCaseTipBean
import com.cyvevo.lawyer.bean.MatterAgentLevelPhaseChildListBean
import com.cyvevo.lawyer.bean.MatterFileListBean
import com.cyvevo.lawyer.bean.MatterProcessBean
import com.cyvevo.lawyer.bean.MatterSummaryBean
import com.cyvevo.lawyer.bean.RequestChangeLawyerInfoBean
import com.cyvevo.lawyer.bean.ScheduleLawCaseListBean
import com.cyvevo.lawyer.bean.TextWatermarkBean
import com.cyvevo.lawyer.bean.UserMatterBean
import com.cyvevo.lawyer.bean.LawyerMatterInfoBean
import io.reactivex.Observable
import com.jalvonor.common_lib.base.BaseResponse
import mvp.BasePresenter
import network.BaseObserver

/**
 * 律师办案: the case queue, case details, the case homepage (process, files), the workbench menu
 * and the case lists of the lawyer screens. Paired with LawCaseView.
 */
class LawyerCasePresenter(context: Context, view: LawCaseView?) : BasePresenter<LawCaseView?>(context, view) {

    /** A date picked in showDatePicker, "yyyy-MM-dd". */
    interface DateSelectCallback {
        /**
         * Receives the date already formatted, the same string that is written into the TextView.
         */
        fun onValueSelected(value: String)
    }

    /**
     * A fresh LawyerApi is obtained from RetrofitClient on each call; none is stored in the
     * presenter.
     */
    private fun api(): LawyerApi = RetrofitClient.getInstance().create(LawyerApi::class.java)

    /**
     * onError defaults to an empty lambda, so a caller that leaves it out gets no view callback on
     * failure. onSuccess comes last so it can be written as a trailing lambda.
     */
    private fun <T> request(
        observable: Observable<BaseResponse<T>>, showLoading: Boolean,
        onError: (ApiException) -> Unit = {}, onSuccess: (T?) -> Unit
    ) {
        // The presenter itself is passed along with the observable and the observer.
        ApiRequester.getInstance().executeAndTrack(this, observable,
            object : BaseObserver<T>(context, showLoading, true) {
                // The body can be null; every onSuccess lambda below has to handle a null T.
                override fun onSuccess(data: T?) = onSuccess(data)
                // This override does not call super, so the body of BaseObserver's own onError
                // does not run for these requests; only the given lambda does.
                override fun onError(e: ApiException) = onError(e)
            })
    }

    // ---- parameters ----------------------------------------------------------------------------

    fun buildIdParams(id: Int): HashMap<String, Any> = hashMapOf("id" to id)

    fun buildParentIdParams(parentId: Int): HashMap<String, Any> = hashMapOf("parentId" to parentId)

    fun buildLawCaseIdParams(lawCaseId: Int): HashMap<String, Any> = hashMapOf("lawCaseId" to lawCaseId)

    /**
     * The phase id is sent under the key "id", not "phaseId".
     */
    fun buildPhaseIdParams(phaseId: Int): HashMap<String, Any> = hashMapOf("id" to phaseId)

    fun buildSourceParams(id: Int, source: Int): HashMap<String, Any> = hashMapOf("id" to id, "source" to source)

    fun buildUserRoleParams(id: Int, userRole: Int): HashMap<String, Any> = hashMapOf("id" to id, "userRole" to userRole)

    fun buildHandleTimeParams(lawyerHandleTime: String): HashMap<String, Any> =
        hashMapOf("lawyerHandleTime" to lawyerHandleTime)

    /** handleType 0 accepts, 1 rejects with a reason. */
    fun buildReasonParams(id: Int, handleType: Int, reason: String): HashMap<String, Any> =
        hashMapOf("id" to id, "handleType" to handleType + 1, "reason" to reason)

    /**
     * Produces the same map as buildApplyParams.
     */
    fun buildReasonIdParams(id: Int, reason: String): HashMap<String, Any> = hashMapOf("id" to id, "reason" to reason)

    /**
     * All four keys are always present; an empty keyword is still sent as an empty string.
     */
    fun buildConsignorParams(pageNum: Int, pageSize: Int, type: Int, keyword: String): HashMap<String, Any> =
        hashMapOf("pageNum" to pageNum, "pageSize" to pageSize, "type" to type, "keyword" to keyword)

    fun buildCaseListParams(id: Int, pageNum: Int, pageSize: Int): HashMap<String, Any> =
        hashMapOf("id" to id, "pageNum" to pageNum, "pageSize" to pageSize)

    fun buildUserPageParams(pageNum: Int, pageSize: Int, keyword: String): HashMap<String, Any> =
        hashMapOf("pageNum" to pageNum, "pageSize" to pageSize, "keyword" to keyword)

    fun buildPageParams(pageNum: Int, pageSize: Int): HashMap<String, Any> =
        hashMapOf("pageNum" to pageNum, "pageSize" to pageSize)

    /**
     * userRole goes in next to matterId; nothing checks its value here.
     */
    fun buildMatterPageParams(pageNum: Int, pageSize: Int, matterId: Int, userRole: Int): HashMap<String, Any> =
        hashMapOf("pageNum" to pageNum, "pageSize" to pageSize, "matterId" to matterId, "userRole" to userRole)

    fun buildFillContentParams(id: Int, content: String): HashMap<String, Any> =
        hashMapOf("id" to id, "fillContent" to content)

    fun buildFileParams(id: Int, fileName: String): HashMap<String, Any> = hashMapOf("id" to id, "fileName" to fileName)

    /**
     * A null name or URL is sent as an empty string, so the map never holds null (its values are
     * Any, not Any?).
     */
    fun buildFileInfoParams(matterId: Int, fileName: String?, fileUrl: String?, type: Int): HashMap<String, Any> =
        hashMapOf("matterId" to matterId, "fileName" to (fileName ?: ""), "fileUrl" to (fileUrl ?: ""), "type" to type)

    /**
     * Null becomes "" for the same reason as in buildFileInfoParams.
     */
    fun buildOssUrlParams(fileUrl: String?): HashMap<String, Any> = hashMapOf("fileUrl" to (fileUrl ?: ""))

    fun buildFileUrlsParams(fileUrls: List<String>): HashMap<String, Any> = hashMapOf("fileUrls" to fileUrls)

    fun buildDictParams(type: Int, dictType: String): HashMap<String, Any> = hashMapOf("type" to type, "dictType" to dictType)

    fun buildApplyParams(id: Int, reason: String): HashMap<String, Any> = hashMapOf("id" to id, "reason" to reason)

    fun buildCloseCaseParams(id: Int, closeCaseType: String): HashMap<String, Any> =
        hashMapOf("id" to id, "closeCaseType" to closeCaseType)

    /**
     * Same keys as buildFileUrlsParams plus the id of the step.
     */
    fun buildAgentLevelParams(id: Int, fileUrls: List<String>): HashMap<String, Any> =
        hashMapOf("id" to id, "fileUrls" to fileUrls)

    // ---- workbench -----------------------------------------------------------------------------

    fun loadAppMenus(params: HashMap<String, Any>, showLoading: Boolean) {
        // On failure the server's message goes to showCaseHint.
        request(api().getAppMenu(params), showLoading, { view?.showCaseHint(it.errorMessage) }) {
            // A null reply becomes an empty mutable list, so showCaseAttachments always gets a
            // list.
            view?.showCaseAttachments(it?.toMutableList<AppMenuBean?>() ?: mutableListOf())
        }
    }

    fun loadMatterSummary() {
        // No error lambda, so a failed briefing leaves the view untouched.
        request(api().selectLawWorkBriefing(), false) { view?.showMatterSummary(it) }
    }

    fun loadCourtList() {
        // A failure is reported through onCaseSubmitted, not through an error method.
        request(api().getCurrentMonthCourt(), false, { view?.onCaseSubmitted() }) {
            // The reply is cast to a nullable list of CurrentMonthCourtList before it reaches the
            // view.
            view?.showCaseOptions(it as List<CurrentMonthCourtList?>?)
        }
    }

    /** The firm's public court notices (the client's case tab). */
    fun loadCourtNotice(params: HashMap<String, Any>, showLoading: Boolean) {
        // A failure is reported only through onCaseCompleted.
        request(api().listCourtNotice(params), showLoading, { view?.onCaseCompleted() }) { view?.showCourtNotice(it) }
    }

    // ---- the case queue ------------------------------------------------------------------------

    fun loadLawCaseList(params: HashMap<String, Any>, showLoading: Boolean) {
        // On failure two calls run in this order: onCaseCompleted, then onError with the code and
        // message.
        request(api().getLawCaseList(params), showLoading, {
            view?.onCaseCompleted()
            view?.onError(it.code, it.errorMessage)
        }) { view?.showCaseListBean(it) }
    }

    fun loadLawCaseListPage(params: HashMap<String, Any>, showLoading: Boolean) {
        // Uses the negotiate list endpoint but delivers to the same showCaseListBean as
        // loadLawCaseList, so the view can't tell which call a page came from.
        request(api().getNegotiateLawCaseList(params), showLoading, {
            view?.onNegotiateCaseListLoadFailed()
            view?.showCaseWarning(it.code, it.errorMessage)
        }) { view?.showCaseListBean(it) }
    }

    fun loadLawCasePrompt(params: HashMap<String, Any>) {
        // No loading and no error lambda; a failed prompt produces no callback.
        request(api().getLawCasePrompt(params), false) { view?.showCasePrompt(it) }
    }

    fun loadLawCaseTip() {
        request(api().getLawCaseTip(), false) { view?.showCaseTip(it) }
    }

    fun loadLawyerChangeRequest(params: HashMap<String, Any>, showLoading: Boolean, id: Int) {
        // The same reply and id go to two view methods, showChangeLawyerInfo first; a failure
        // calls neither.
        request(api().getRequestChangeLawyerInfo(params), showLoading) {
            view?.showChangeLawyerInfo(it, id)
            view?.showLawyerChangeRequest(it, id)
        }
    }

    /** 申请换律师 */
    fun submitMatterUpdate(params: HashMap<String, Any>, showLoading: Boolean) {
        // Failure goes to onError; success sends no data, only onChangeLawyerSubmitted.
        request(api().requestChangeLawyer(params), showLoading, { view?.onError(it.code, it.errorMessage) }) {
            view?.onChangeLawyerSubmitted()
        }
    }

    fun loadAssistList(params: HashMap<String, Any>, showLoading: Boolean) {
        // Failure calls onCaseRecordsLoadFailed, the same callback loadCaseCloseHistory uses.
        request(api().getLawCaseAssistList(params), showLoading, { view?.onCaseRecordsLoadFailed() }) {
            view?.showCaseAssistList(it)
        }
    }

    fun buildAssistParams(id: Int, assistType: String, assistNotes: String): HashMap<String, Any> =
        hashMapOf("id" to id, "assistType" to assistType, "assistNotes" to assistNotes)

    fun loadAssistTypes() {
        request(api().getLawCaseAssistType(), false) { view?.showAssistTypes(it) }
    }

    /** 申请协办 */
    fun submitAssist(params: HashMap<String, Any>) {
        // Loading is always shown; a failure leaves the view without a callback.
        request(api().lawCaseAssist(params), true) { view?.onCaseSubmitted() }
    }

    /** 谈案记录 */
    fun submitRecordText(params: HashMap<String, Any>, id: Int, content: String) {
        // id and content are not sent unless the caller put them in params; they are only handed
        // back to showCaseCountMessage on success.
        request(api().lawCaseRecommend(params), true, { view?.showCaseWarning(it.code, it.errorMessage) }) {
            view?.showCaseCountMessage(id, content)
        }
    }

    fun loadCaseCloseHistory(params: HashMap<String, Any>) {
        // The history reply is cast to a list of Any? before it reaches showCaseRecords.
        request(api().getCaseCloseAuditHistory(params), true, { view?.onCaseRecordsLoadFailed() }) {
            view?.showCaseRecords(it as List<Any?>?)
        }
    }

    fun loadScheduleList(params: HashMap<String, Any>, showLoading: Boolean) {
        // Any failure goes to onRequestError, with no code or message.
        request(api().getScheduleLawCaseList(params), showLoading, { view?.onRequestError() }) {
            view?.showScheduleCases(it)
        }
    }

    fun loadUserMatters(params: HashMap<String, Any>, showLoading: Boolean) {
        // A failure calls onCaseCompleted.
        request(api().getCustomerLawCaseList(params), showLoading, { view?.onCaseCompleted() }) {
            view?.showUserMatter(it)
        }
    }

    /** One case of the client, with its progress and lawyers. */
    fun loadUserMatterInfo(params: HashMap<String, Any>, showLoading: Boolean) {
        // Only the error message goes to the view, not the code.
        request(api().getUserMatterInfo(params), showLoading, { view?.showCaseWarningMessage(it.errorMessage) }) {
            view?.showUserMatterInfo(it)
        }
    }

    // ---- accepting a case ----------------------------------------------------------------------

    fun loadLawCaseInfo(params: HashMap<String, Any>, showLoading: Boolean) {
        // Failure hands the view both the code and the message through showCaseDetailPair.
        request(api().getLawCaseInfo(params), showLoading, { view?.showCaseDetailPair(it.code, it.errorMessage) }) {
            view?.showCaseInfo(it)
        }
    }

    /** type 0 accepts the case, 1 rejects it. */
    fun submitPhaseAction(params: HashMap<String, Any>, type: Int) {
        // type is not sent; it is only handed back to showCaseCount. The server sees handleType
        // from params: buildReasonParams adds one, so type 0 goes out as 1 and type 1 as 2.
        request(api().lawCaseHandle(params), true, { view?.showCaseDetailNotice(it.code, it.errorMessage) }) {
            view?.showCaseCount(type)
        }
    }

    // ---- the case homepage: process ------------------------------------------------------------

    fun loadMatterProcess(params: HashMap<String, Any>) {
        // No loading. Failure goes to onMatterProcessLoadFailed, the same as loadMatterProcessList
        // with showLoading false.
        request(api().getMatterProcess(params), false, { view?.onMatterProcessLoadFailed() }) { view?.showMatterProcess(it) }
    }

    /** The process loaded for a one-off use (the reason picker), not shown as the page's process. */
    fun loadMatterProcess(params: HashMap<String, Any>, onLoaded: (MatterProcessBean?) -> Unit) {
        // Loading is always shown. A failure runs the empty default onError, so onLoaded never
        // runs and a waiting caller is not told.
        request(api().getMatterProcess(params), true) { onLoaded(it) }
    }

    /**
     * Camera and storage are asked for, then the camera or the gallery opens; the pictures are
     * uploaded (OSS) and their URLs handed to showCaseItems.
     */
    fun requestCameraPermission(activity: Activity, isCamera: Boolean) {
        // Both permissions are asked for in one request, with a rationale built from two strings.
        PermissionRequest.create().permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .showRationale(true).rationale(
                PermissionRationale(
                    context.getString(R.string.permission_all_message),
                    context.getString(R.string.permission_camera)
                )
            )
            .listener(object : PermissionListener() {
                override fun onGranted(requestCode: Int) {
                    val selector = PictureSelector.create(activity)
                    // The camera branch sets no image engine; only the gallery picker gets
                    // ImageLoaderEngine.
                    val picker = if (isCamera) selector.openCamera(SelectMimeType.ofImage())
                    else selector.openGallery(SelectMimeType.ofImage()).setImageEngine(ImageLoaderEngine.getInstance())
                    picker.forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Items whose realPath is null are dropped before upload.
                            uploadPictures(result.mapNotNull { it.realPath })
                        }

                        // Cancelling the picker tells the view nothing.
                        override fun onCancel() {}
                    })
                }

                override fun onDenied(requestCode: Int, deniedPermissions: List<String>) {
                    // Denied and denied-forever both show the same camera permission message.
                    view?.showCaseMessage(context.getString(R.string.permission_camera))
                }

                override fun onDeniedForever(foreverDeniedPermissions: List<String>) {
                    view?.showCaseMessage(context.getString(R.string.permission_camera))
                }
            })
            .request()
    }

    private fun uploadPictures(paths: List<String>) {
        // With nothing to upload (no pictures, or every path null) no request is made and the view
        // gets no callback.
        if (paths.isEmpty()) return
        // On success the fileUrl of each saved file goes to showCaseItems in order. On error the
        // view gets the second part of the first error pair, or "" if the error list is empty.
        OssUploader.uploadFileList(paths, context, onSuccess = { saved ->
            view?.showCaseItems(saved.map { it.fileUrl })
        }, onError = { errors ->
            view?.showCaseMessage(errors.firstOrNull()?.second ?: "")
        })
    }

    fun loadMatterProcessList(params: HashMap<String, Any>, showLoading: Boolean) {
        // The same request and callbacks as the one-argument loadMatterProcess, with loading made
        // optional.
        request(api().getMatterProcess(params), showLoading, { view?.onMatterProcessLoadFailed() }) { view?.showMatterProcess(it) }
    }

    fun loadAgentLevelChildList(params: HashMap<String, Any>, showLoading: Boolean) {
        // A failure only hides loading; no error text reaches the view.
        request(api().getMatterAgentLevelPhaseChildList(params), showLoading, { view?.hideCaseLoading() }) {
            view?.showMatterAgentLevels(it)
        }
    }

    fun loadCloseCaseMembers(params: HashMap<String, Any>) {
        // Loading is always shown; members arrive through showCaseList.
        request(api().getCloseCaseMembers(params), true) { view?.showCaseList(it) }
    }

    fun loadCloseCaseTypeDict(params: HashMap<String, Any>, childId: Int, closeCaseTypeName: String, showLoading: Boolean) {
        // childId and closeCaseTypeName are not sent; they come back with the dictionary so the
        // view knows which child it belongs to.
        request(api().selectDict(params), showLoading) { view?.showCaseDictCount(it, childId, closeCaseTypeName) }
    }

    fun loadDictBean(params: HashMap<String, Any>, showLoading: Boolean) {
        // Same endpoint as loadCloseCaseTypeDict but delivered without any echoed values.
        request(api().selectDict(params), showLoading) { view?.showCaseDict(it) }
    }

    fun loadFileAnalysis(params: HashMap<String, Any>, showLoading: Boolean) {
        request(api().analysisFileUrl(params), showLoading) {
            // The reply is cast to a list of AnalysisFileUrlBean and always sent with the flag
            // true.
            view?.showCaseItemsFlag(it as List<AnalysisFileUrlBean>?, true)
        }
    }

    /** 下一步 */
    fun submitNextStep(params: HashMap<String, Any>) {
        // A null error code is turned into "" before it reaches showCaseError.
        request(api().doNextStep(params), true, { view?.showCaseError(it.code ?: "", it.errorMessage) }) {
            view?.onCaseCompleted()
        }
    }

    /** 强制关闭 an agent level (id agentLevelId) */
    fun submitCaseCompletion(params: HashMap<String, Any>) {
        // Shares its callbacks with submitNextStep; only the endpoint differs.
        request(api().doForceClose(params), true, { view?.showCaseError(it.code ?: "", it.errorMessage) }) {
            view?.onCaseCompleted()
        }
    }

    /** 选择结案方式 */
    fun submitCaseSupplement(params: HashMap<String, Any>) {
        // Same callbacks as submitNextStep and submitCaseCompletion.
        request(api().chooseCloseCaseType(params), true, { view?.showCaseError(it.code ?: "", it.errorMessage) }) {
            view?.onCaseCompleted()
        }
    }

    /** 终止 (terminate) a case with a reason. */
    fun submitLawCaseUpdate(params: HashMap<String, Any>) {
        // Success ends in onCaseCompleted like the other step actions; failure goes to
        // showCaseNotice instead.
        request(api().applyTerminateCase(params), true, { view?.showCaseNotice(it.code, it.errorMessage) }) {
            view?.onCaseCompleted()
        }
    }

    /** 申请结案 (id: the closing phase) */
    fun submitLawCaseAction(params: HashMap<String, Any>) {
        // Failure goes to showCasePair with the code and message.
        request(api().applyCloseCaseNew(params), true, { view?.showCasePair(it.code, it.errorMessage) }) {
            view?.onCaseCompleted()
        }
    }

    /** The files uploaded to a step (id: the step, fileUrls). */
    fun submitCloseApproval(params: HashMap<String, Any>) {
        // Same callbacks as submitLawCaseAction, against the save-file endpoint.
        request(api().saveMatterFile(params), true, { view?.showCasePair(it.code, it.errorMessage) }) {
            view?.onCaseCompleted()
        }
    }

    /** 起诉 / 不起诉 of a step (id: the step) */
    fun saveAssistRecord(params: HashMap<String, Any>) {
        // Failure passes only the message, not the code.
        request(api().toggleRequiredFlag(params), true, { view?.showCaseNoticeMessage(it.errorMessage) }) {
            view?.onCaseCompleted()
        }
    }

    // ---- the case homepage: files --------------------------------------------------------------

    fun loadMatterFileList(params: HashMap<String, Any>, showLoading: Boolean) {
        // Failure calls onMatterFilesLoadFailed without the error details.
        request(api().getMatterFileList(params), showLoading, { view?.onMatterFilesLoadFailed() }) { view?.showMatterFiles(it) }
    }

    /** 重命名 */
    fun renameMatterFile(params: HashMap<String, Any>, id: Int, fileName: String) {
        // id and fileName are echoed to onFileRenamed only after the server accepts; the names
        // sent are the ones in params.
        request(api().updateMatterFileName(params), true) { view?.onFileRenamed(id, fileName) }
    }

    fun renameProcessFile(params: HashMap<String, Any>, onDone: (() -> Unit)? = null) {
        // If onDone is given it runs instead of reloadFiles; with the default null, the view
        // reloads its files.
        request(api().updateMatterFileName(params), true) { if (onDone != null) onDone() else view?.reloadFiles() }
    }

    /** 删除 */
    fun deleteMatterFile(params: HashMap<String, Any>, id: Int) {
        // Loading shown; the id is echoed so the view can remove that file.
        request(api().deleteMatterFile(params), true) { view?.onFileDeleted(id) }
    }

    fun deleteProcessFile(params: HashMap<String, Any>) {
        // No loading; success reloads the whole file list instead of removing one entry.
        request(api().deleteMatterFile(params), false) { view?.reloadFiles() }
    }

    /** 客户可见 on or off */
    fun submitFileShowFlag(params: HashMap<String, Any>, onDone: (() -> Unit)? = null) {
        // Same rule as renameProcessFile: a given onDone replaces the reload.
        request(api().toggleVisible(params), true) { if (onDone != null) onDone() else view?.reloadFiles() }
    }

    fun addFileDownloadRecord(params: HashMap<String, Any>) {
        // The reply is ignored and a failure does nothing visible.
        request(api().addCaseFileDownloadRecord(params), false) { }
    }

    fun loadWatermarkedText(params: HashMap<String, Any>, onLoaded: ((TextWatermarkBean?) -> Unit)? = null) {
        // Without onLoaded, the view gets the watermark with an empty file name and type 0.
        request(api().addTextWatermark(params), true) { if (onLoaded != null) onLoaded(it) else view?.showCaseWatermark(it, "", 0) }
    }

    fun submitWatermarkedFile(params: HashMap<String, Any>, fileName: String, type: Int) {
        // fileName and type are not taken from the reply; they are echoed to the view as the
        // caller gave them.
        request(api().addTextWatermark(params), true) { view?.showCaseWatermark(it, fileName, type) }
    }

    // ---- case details --------------------------------------------------------------------------

    fun loadLawyerMatterInfo(params: HashMap<String, Any>, showLoading: Boolean) {
        // Failure passes only the message to showCaseErrorMessage.
        request(api().getLawyerMatterInfo(params), showLoading, { view?.showCaseErrorMessage(it.errorMessage) }) {
            view?.showLawyerMatterInfo(it)
        }
    }

    /** The form of 编辑案件, under the names the case's details come with. */
    fun buildCaseFormParams(
        id: Int, consignorName: String, consignorIdCard: String, consignorMobile: String,
        litigant: String, litigantMobile: String, firstCategory: String, secondCategory: String,
        entrustedMatters: String, acceptDate: String, riskLevel: String, caseRemarks: String,
        caseOrigin: String, agencyPermission: String, isCharitable: String, isExternalInvolvement: String,
        isLegalAid: String, agentLevelList: List<*>, representedParty: String, caseLawyerTeam: String,
        lawyerAssistant: String, lawyerSupportTeam: String
    ): HashMap<String, Any> = hashMapOf(
        "id" to id, "consignorName" to consignorName, "consignorIdCard" to consignorIdCard,
        "consignorMobile" to consignorMobile, "litigant" to litigant, "litigantMobile" to litigantMobile,
        "firstCategory" to firstCategory, "secondCategory" to secondCategory, "entrustedMatters" to entrustedMatters,
        "acceptDate" to acceptDate, "riskLevel" to riskLevel, "caseRemarks" to caseRemarks, "caseOrigin" to caseOrigin,
        "agencyPermission" to agencyPermission, "isCharitable" to isCharitable,
        "isExternalInvolvement" to isExternalInvolvement, "isLegalAid" to isLegalAid, "agentLevelList" to agentLevelList,
        "representedParty" to representedParty, "caseLawyerTeam" to caseLawyerTeam,
        "lawyerAssistant" to lawyerAssistant, "lawyerSupportTeam" to lawyerSupportTeam
    )

    /** Saves the edited case. */
    fun submitCaseRevoke(params: HashMap<String, Any>) {
        // The same request and callbacks as submitCaseFinalize.
        request(api().updateMatter(params), true, { view?.showCaseErrorMessage(it.errorMessage) }) {
            view?.showCaseOperationResult(it)
        }
    }

    /** The ID card photo is read by the server's OCR; the name and number come back in FileData. */
    fun recognizeIdCard(path: String) {
        // The path is wrapped in a File and uploaded to the OCR address from UrlConfig. The result
        // is cast to FileData, and an error goes to showCaseErrorMessage.
        RequestClient.getInstance().uploadFile(
            UrlConfig.getRequestUrl("third/ocr/scanIdCard"), File(path), null,
            { data -> view?.showCaseFile(data as FileData?) },
            { error -> view?.showCaseErrorMessage(error) }
        )
    }

    fun getCaseFileFromCloudPlatform(path: String, showLoading: Boolean) {
        // showLoading is not used; this only runs recognizeIdCard.
        recognizeIdCard(path)
    }

    /** A date picker ten years either side of the server date; the date goes to text and callback. */
    fun showDatePicker(context: Context, text: TextView, callback: DateSelectCallback?) {
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        startCal.time = DateUtils2.getServerTime()
        endCal.time = DateUtils2.getServerTime()
        // The end date is taken from startCal before startCal is moved. With server year Y, the
        // range runs from Y-10 to Y+10 on the same month and day; setting startCal first would put
        // the end at year Y.
        endCal.set(startCal.get(Calendar.YEAR) + 10, startCal.get(Calendar.MONTH), startCal.get(Calendar.DAY_OF_MONTH))
        startCal.set(startCal.get(Calendar.YEAR) - 10, startCal.get(Calendar.MONTH), startCal.get(Calendar.DAY_OF_MONTH))
        // The TextView and the callback get the same yyyy-MM-dd string.
        val picker = TimePickerBuilder(context) { date, _ ->
            text.text = DateUtils2.formatDate(date, "yyyy-MM-dd")
            callback?.onValueSelected(DateUtils2.formatDate(date, "yyyy-MM-dd"))
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleText("选择日期")
            .setRangDate(startCal, endCal)
            .build()
        val selectedCal = Calendar.getInstance()
        selectedCal.time = DateUtils2.getServerTime()
        // The picker opens on the date already in the TextView if it has one; otherwise it opens
        // on the server date.
        if (TextHelper.isNotEmpty(text.text.toString())) {
            selectedCal.time = DateUtils2.parseDate(text.text.toString(), "yyyy-MM-dd")
        }
        // The start date must be set before show so the picker opens on it.
        picker.setDate(selectedCal)
        picker.show()
    }

    fun submitCaseFinalize(params: HashMap<String, Any>) {
        // Identical to submitCaseRevoke: the same updateMatter call and the same view callbacks.
        request(api().updateMatter(params), true, { view?.showCaseErrorMessage(it.errorMessage) }) {
            view?.showCaseOperationResult(it)
        }
    }
}
