/*
 * Lists the callbacks the case presenter and its observers call on case screens. Each function has
 * an empty body, so a screen overrides only those it uses. Most payloads are nullable, so
 * overrides must handle null. Some names are close but separate (onActionSuccess and
 * onActionSucceeded, showCaseInfo and showLawCaseInfo): overriding one does not catch calls to the
 * other.
 */
package contract

import com.cyvevo.lawyer.bean.AnalysisFileUrlBean
import com.cyvevo.lawyer.bean.AppMenuBean
import com.cyvevo.lawyer.bean.CourtNoticeBean
import com.cyvevo.lawyer.bean.CourtNotificationListBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.FileData
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.LawCaseAssistListBean
import com.cyvevo.lawyer.bean.LawCaseFinishBean
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import com.cyvevo.lawyer.bean.LawCaseListBean
import com.cyvevo.lawyer.bean.LawCasePromptBean
import com.cyvevo.lawyer.bean.LawCaseTipBean
import com.cyvevo.lawyer.bean.LawCaseTypeBean
import com.cyvevo.lawyer.bean.LawyerMatterInfoBean
import com.cyvevo.lawyer.bean.MatterAgentLevelPhaseChildListBean
import com.cyvevo.lawyer.bean.MatterFileListBean
import com.cyvevo.lawyer.bean.MatterProcessBean
import com.cyvevo.lawyer.bean.MatterSummaryBean
import com.cyvevo.lawyer.bean.RequestChangeLawyerInfoBean
import com.cyvevo.lawyer.bean.ScheduleLawCaseListBean
import com.cyvevo.lawyer.bean.UserMatterBean
import com.cyvevo.lawyer.bean.UserMatterInfoBean
import com.cyvevo.lawyer.bean.UserSignatureBean
import com.cyvevo.lawyer.bean.VerifyMatterBean
import mvp.BaseView

/**
 * View of com.cyvevo.lawyer.presenters.CasePresenter: the callbacks that presenter and its observers
 * call. Each screen implements the ones it needs; the others do nothing.
 */
interface CaseView : BaseView {
    // case details (AuditLawCaseDetailsActivity, CaseContractInfoFragment)
    fun reloadCaseInfo() {}
    /**
     * Takes the same bean type as showLawCaseInfo but is a separate callback.
     */
    fun showCaseInfo(caseInfo: LawCaseInfoBean?) {}
    /**
     * Both the code and the message may be null.
     */
    fun showLoadError(code: String?, msg: String?) {}
    /**
     * Gets a MutableList, unlike the read-only List in onAnalysisFileUrls.
     */
    fun onAnalysisFilesLoaded(pdfFiles: MutableList<AnalysisFileUrlBean>?) {}

    fun onActionSuccess() {}
    fun onAnalysisFileUrls(data: List<AnalysisFileUrlBean>?) {}
    /**
     * The same payload as onAnalysisFileUrls plus a flag; the two are separate callbacks.
     */
    fun onAnalysisFileUrlsWithFlag(data: List<AnalysisFileUrlBean>?, flag: Boolean) {}
    fun onBindSuccess(data: Any?) {}
    fun onContentSubmitError(code: String?, errorMessage: String?) {}
    /**
     * fieldValue and content are non-null, unlike most payloads here.
     */
    fun onContentSubmitted(fieldValue: Int, content: String) {}
    fun onContentUpdated(fieldValue: Int, content: String) {}
    fun onDataSubmitError(code: String?, errorMessage: String?) {}
    /**
     * data is non-null Any, unlike onDetailSuccess and onSubmitResult, which take Any?.
     */
    fun onDataSubmitSuccess(data: Any) {}
    fun onDetailError(code: String?, errorMessage: String?) {}
    fun onDetailSuccess(data: Any?) {}
    fun onDictionaryList(data: List<KeyValueBean>?) {}
    fun onFileUrls(data: List<AnalysisFileUrlBean>?) {}
    fun onFlagSubmitted(flag: Int) {}
    /**
     * The error text is non-null.
     */
    fun onIdCardScanFailed(error: String) {}
    fun onIdCardScanSuccess(data: FileData?) {}
    fun onIdSubmitError(code: String?, errorMessage: String?) {}
    fun onIdSubmitSuccess(lawyerId: Int) {}
    fun onImageCompressStart() {}
    /**
     * The list itself is non-null, but its entries may be null.
     */
    fun onImagesCompressed(list: List<String?>) {}
    fun onLawCaseFinish(data: LawCaseFinishBean?) {}
    fun onLawCasePrompt(data: LawCasePromptBean?) {}
    fun onLawCaseTip(data: LawCaseTipBean?) {}
    fun onLawCaseTypes(data: LawCaseTypeBean?) {}
    fun onMatterSummary(data: MatterSummaryBean?) {}
    fun onMatterSummaryError() {}
    fun onNoticeError(errorMessage: String?) {}
    fun onNoticeSuccess(data: Any?) {}
    /**
     * The title and message are non-null.
     */
    fun onPermissionDenied(title: String, message: String) {}
    fun onSubmitError(code: String?, errorMessage: String?) {}
    fun onSubmitResult(data: Any?) {}
    fun onSubmitResultError(code: String?, errorMessage: String?) {}
    fun onSubmitSuccess() {}
    fun onUserSignature(data: UserSignatureBean?) {}
    fun onVerifyMatter(data: VerifyMatterBean?) {}
    fun onVerifyMatterError() {}

    // its observers (presenters/*Observer.kt)
    fun showError(code: String?, errorMessage: String?) {}
    /**
     * A separate callback from onActionSuccess.
     */
    fun onActionSucceeded() {}
    fun onUserMatterError() {}
    fun showUserMatter(data: UserMatterBean?) {}
    fun onLawCaseAssistError() {}
    fun showLawCaseAssist(data: LawCaseAssistListBean?) {}
    /**
     * Takes a code and a message; the other observer errors here take no arguments.
     */
    fun showLawCaseInfoError(code: String?, errorMessage: String?) {}
    fun showLawCaseInfo(data: LawCaseInfoBean?) {}
    fun onLawCaseListError() {}
    fun showLawCaseList(data: LawCaseListBean?) {}

    // the observers in presenters/CasePresenterCallbacks.kt
    fun onScheduleLawCases(data: ScheduleLawCaseListBean?) {}
    fun onAgentLevelPhaseChildren(data: MatterAgentLevelPhaseChildListBean?) {}
    fun onMatterFiles(data: MatterFileListBean?) {}
    fun onMatterProcess(data: MatterProcessBean?) {}
    /**
     * Takes the same type as showLawCaseList but is a separate callback.
     */
    fun onLawCaseListPaged(data: LawCaseListBean?) {}
    fun onUserMatterInfo(data: UserMatterInfoBean?) {}
    fun onLawyerMatterInfo(data: LawyerMatterInfoBean?) {}
    fun onAppMenus(data: List<AppMenuBean>?) {}
    /**
     * Passes an index along with the data.
     */
    fun onLawyerChangeRequest(data: RequestChangeLawyerInfoBean?, index: Int) {}
    fun onCourtNotifications(data: CourtNotificationListBean?) {}
    fun onCourtNotices(data: CourtNoticeBean?) {}
    /**
     * Passes a dictId and a non-null name along with the nullable DictBean.
     */
    fun onCloseCaseTypeDict(data: DictBean?, dictId: Int, closeCaseTypeName: String) {}
}
