/*
 * Declares the callbacks a case-report screen receives: counts, dictionaries, lists, detail pairs,
 * watermarks, loading state and results. The interface extends BaseView and every member has a
 * default body, so an implementer overrides only what it uses. The two page callbacks forward to
 * hideReportLoading and showReportedCases, so overriding those two also changes what a page
 * failure or a page load does.
 */
package app.lawyer.view

import mvp.BaseView
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.bean.CaseReportedListBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.LawCaseFinishBean
import com.cyvevo.lawyer.bean.TextWatermarkBean
import com.cyvevo.lawyer.bean.UserListByRegionBean

interface CaseReportView : BaseView {

    fun showReportCount(count: Int) {}

    fun showReportTitle(errorMessage: String) {}

    fun showReportDictOptions(dict: DictBean?) {}

    fun showReportOptions(options: List<Any>?) {}


    /**
     * 展示详细信息
     */
    fun showReportDetail(detail: Any?) {}

    fun showReportResult(result: Any?) {}

    fun showReportPair(attr: String?, value: String?) {}

    fun showReportDetailPair(attr: String?, value: String?) {}

    fun showReportNotice(attr: String?, value: String?) {}

    /**
     * 展示信息
     */
    fun showReportMessage(errorMessage: String, code: Int) {}

    fun showReportError(errorCode: String, errorMessage: String) {}

    /**
     * Unlike showReportList, this list is non-null, so no null check is needed, though it may
     * still be empty.
     */
    fun showReportData(data: List<Any>) {}

    fun showReportList(list: List<Any>?) {}

    /**
     * The bean may be null while fileName is always a non-null String, so an override must handle
     * a missing bean.
     */
    fun showReportWatermark(json: TextWatermarkBean?, fileName: String) {}

    fun showReportTypeDict(dict: DictBean?) {}

    fun showReportAreaDict(dict: DictBean?) {}

    fun showReportLevelDict(dict: DictBean?) {}

    fun showReportRegionUsers(dict: UserListByRegionBean?) {}

    fun showReportCategoryDict(dict: DictBean?) {}

    fun showReportIndustryDict(dict: DictBean?) {}

    fun showReportOriginDict(dict: DictBean?) {}

    fun showReportPhaseDict(dict: DictBean?) {}

    fun showReportStatusDict(dict: DictBean?) {}

    fun showReportedCases(data: CaseReportedListBean?) {}

    fun showCaseReport(report: CaseReportBean?) {}

    fun showCaseFinish(data: LawCaseFinishBean?) {}

    fun onReportCleared() {}

    fun onReportSubmitted() {}

    /**
     * flag is a nullable Boolean, so an override has three cases to handle: true, false and null.
     */
    fun showReportFlag(flag: Boolean?) {}

    /**
     * 展示进度条
     */
    fun showReportLoading() {}

    /**
     * 隐藏进度条
     */
    fun hideReportLoading() {}

    fun showReportItems(list: List<Any>?) {}

    fun showReportPage(page: Int) {}
    fun showReportDict(dict: DictBean?) {}
    fun showReportAllIdCard(data: Any?) {}
    /**
     * Has the same signature as showReportError but is a separate member, so an override of one
     * never receives calls made to the other.
     */
    fun showIdCardError(errorCode: String, errorMessage: String) {}
    /** A list page that failed; screens that hide their loading through hideReportLoading get that. */
    fun onReportPageLoadFailed() { hideReportLoading() }
    /** A list page; screens that list it through showReportedCases (the transfer list) get that. */
    fun onReportPageLoaded(data: CaseReportedListBean?) { showReportedCases(data) }
    fun onReportViewCleared(id: Int) {}
    fun showReportStatusOptions(dict: DictBean?) {}
}
