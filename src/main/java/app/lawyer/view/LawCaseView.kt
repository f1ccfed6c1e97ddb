/*
 * Declares the callbacks a case-handling screen receives: case lists, process and file data,
 * dictionaries, watermarks, change-of-lawyer requests, prompts, loading state and errors. All
 * members carry empty default bodies, so a screen overrides only what it displays, and every other
 * call does nothing. Many callbacks match by signature, such as the attr/value pair callbacks and
 * the two hide callbacks, yet each is its own member, so caller and override must agree on the
 * exact name.
 */
package app.lawyer.view

import mvp.BaseView
import com.cyvevo.lawyer.bean.AnalysisFileUrlBean
import com.cyvevo.lawyer.bean.AppMenuBean
import com.cyvevo.lawyer.bean.CloseCaseMembersBean
import com.cyvevo.lawyer.bean.CourtNoticeBean
import com.cyvevo.lawyer.bean.CurrentMonthCourtList
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.FileData
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.LawCaseAssistListBean
import com.cyvevo.lawyer.bean.LawCaseFinishBean
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import com.cyvevo.lawyer.bean.LawCaseListBean
import com.cyvevo.lawyer.bean.LawCasePromptBean
import com.cyvevo.lawyer.bean.LawCaseTipBean
import com.cyvevo.lawyer.bean.LawyerMatterInfoBean
import com.cyvevo.lawyer.bean.MatterAgentLevelPhaseChildListBean
import com.cyvevo.lawyer.bean.MatterFileListBean
import com.cyvevo.lawyer.bean.MatterProcessBean
import com.cyvevo.lawyer.bean.MatterSummaryBean
import com.cyvevo.lawyer.bean.RequestChangeLawyerInfoBean
import com.cyvevo.lawyer.bean.ScheduleLawCaseListBean
import com.cyvevo.lawyer.bean.TextWatermarkBean
import com.cyvevo.lawyer.bean.UserMatterBean
import com.cyvevo.lawyer.bean.UserMatterInfoBean
import com.cyvevo.lawyer.bean.UserSignatureBean
import com.cyvevo.lawyer.bean.VerifyMatterBean

/**
 * 功能：律师办案功能接口
 */
interface LawCaseView : BaseView {

    fun showCaseList(list: List<CloseCaseMembersBean>?) {}

    fun onCaseCleared() {}

    fun showCaseMessage(errorMessage: String) {}

    fun onCaseSubmitted() {}

    fun showCaseItems(data: List<String>) {}

    /**
     * flag is a non-null Boolean passed with a nullable list, so a null list can still arrive with
     * either flag value.
     */
    fun showCaseItemsFlag(list: List<AnalysisFileUrlBean>?, flag: Boolean) {}

    fun showCaseResult(result: Any?) {}

    /**
     * 展示办案警告
     */
    fun showCaseWarning(code: String?, message: String?) {}

    fun showCaseErrorMessage(errorMessage: String?) {}

    fun onCaseFinished() {}

    /**
     * 展示办案进度条
     */
    fun showCaseLoading() {}

    /**
     * 隐藏办案进度条
     */
    fun hideCaseProgress() {}

    /**
     * 办案信息操作结果
     */
    fun showCaseOperationResult(result: Any?) {}

    fun showVerifyMatter(bean: VerifyMatterBean?) {}

    /**
     * 办案信息数目
     */
    fun showCaseCount(count: Int) {}

    fun showCaseTitle(errorMessage: String) {}

    fun showCaseHint(hint: String) {}

    fun showCaseNotice(attr: String?, value: String?) {}

    fun showCaseNoticeMessage(errorMessage: String) {}

    fun showCasePrompt(bean: LawCasePromptBean?) {}

    /**
     * 展示办案支持列表
     */
    fun showCaseAssistList(bean: LawCaseAssistListBean?) {}

    fun showScheduleCases(bean: ScheduleLawCaseListBean?) {}

    fun showCaseData(data: Any?) {}

    fun showCaseDict(dict: DictBean?) {}

    /**
     * 展示办案进度
     */
    fun showMatterProcess(bean: MatterProcessBean?) {}

    /**
     * Takes three values at once. Only dict may be null; count and closeCaseTypeName are always
     * present.
     */
    fun showCaseDictCount(dict: DictBean?, count: Int, closeCaseTypeName: String) {}

    fun showCaseTip(tip: LawCaseTipBean?) {}

    fun onCaseCompleted() {}

    fun onCaseLoaded() {}

    fun showCaseInfoPair(attr: String?, value: String?) {}

    /**
     * The list is mutable and passed by reference, so an override that adds or removes items
     * changes the same list the caller holds. Elements themselves may be null.
     */
    fun showCaseAttachments(list: MutableList<AppMenuBean?>?) {}

    fun showCaseDetail(detail: Any?) {}

    /**
     * 展示错误信息
     */
    fun showCaseError(errorCode: String, errorMessage: String) {}

    fun showCaseDetailPair(attr: String?, value: String?) {}

    fun showCaseDetailNotice(message: String?, title: String?) {}

    fun showCaseStatusPair(attr: String?, value: String?) {}

    fun showCaseLabelPair(attr: String?, value: String?) {}

    fun showCaseFinish(bean: LawCaseFinishBean?) {}

    fun showCaseWarningMessage(errorMessage: String) {}

    fun showCaseTasks(list: List<Any>?) {}

    fun showCaseEntries(list: List<Any>?) {}

    fun showMatterAgentLevels(bean: MatterAgentLevelPhaseChildListBean?) {}

    fun showCaseRecords(list: List<Any?>?) {}

    /**
     * bean may be null while fileName and index are always given, so an override must cope with a
     * missing watermark for a known file and index.
     */
    fun showCaseWatermark(bean: TextWatermarkBean?, fileName: String, index: Int) {}

    fun showUserMatter(bean: UserMatterBean?) {}

    /**
     * Has the same parameter types as showChangeLawyerInfo and showLawyerChangeRequest, though
     * here the Int is named index and there id. The three are separate members with separate
     * defaults.
     */
    fun showChangeLawyerRequest(bean: RequestChangeLawyerInfoBean?, index: Int) {}

    fun showUserMatterInfo(bean: UserMatterInfoBean?) {}

    fun showLawyerMatterInfo(bean: LawyerMatterInfoBean?) {}

    /**
     * 展示信息
     */
    fun showCaseInfo(info: LawCaseInfoBean?) {}

    fun showLawCases(bean: LawCaseListBean?) {}

    fun showMatterSummary(bean: MatterSummaryBean?) {}

    fun showCourtNotice(bean: CourtNoticeBean?) {}

    fun showUserSignature(bean: UserSignatureBean?) {}

    fun showCaseFile(bean: FileData?) {}

    fun showMatterFiles(bean: MatterFileListBean?) {}

    fun onFileDeleted(id: Int) {}

    fun onMatterProcessLoadFailed() {}

    fun onCaseReset() {}

    fun onMatterFilesLoadFailed() {}

    fun onCaseClosed() {}

    fun onCaseEmpty() {}

    fun onCaseRecordsLoadFailed() {}

    fun onCaseLoaded2() {}

    fun showCaseCountMessage(count: Int, message: String) {}

    fun showCaseContent(index: Int, content: String) {}

    // ---- the names the lawyer screens give their callbacks ----

    fun reload() {}

    fun reloadFiles() {}

    /**
     * Both values are nullable here, unlike showCaseError, which takes non-null Strings, so an
     * override must handle a null code and message.
     */
    fun onError(errorCode: String?, errorMessage: String?) {}

    fun onRequestError() {}

    fun onNegotiateCaseListLoadFailed() {}

    fun onChangeLawyerSubmitted() {}

    fun showChangeLawyerInfo(bean: RequestChangeLawyerInfoBean?, id: Int) {}

    fun showLawyerChangeRequest(bean: RequestChangeLawyerInfoBean?, id: Int) {}

    fun showCaseListBean(bean: LawCaseListBean?) {}

    /**
     * Both the list and its elements may be null, so an override must handle null entries.
     */
    fun showCaseOptions(list: List<CurrentMonthCourtList?>?) {}

    fun showErrorMessage(errorMessage: String) {}

    fun showCaseStatusMessage(id: Int, status: String) {}

    fun showCasePair(code: String?, message: String?) {}

    /**
     * Separate from hideCaseProgress, so overriding one leaves the other a no-op. A screen that
     * shows a loader from showCaseLoading must override whichever hide its caller uses.
     */
    fun hideCaseLoading() {}

    /**
     * fileName is nullable while id is not, so a rename result can arrive for a known id without a
     * name.
     */
    fun onFileRenamed(id: Int, fileName: String?) {}

    fun showAssistTypes(list: List<KeyValueBean>?) {}
}
