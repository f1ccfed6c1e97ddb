/*
 * Declares the callbacks a customer-invitation screen receives: invitation lists and details, many
 * dictionary lookups, lawyer lists, submission results and failures. Every member has an empty
 * default body, so an implementer overrides only what it shows, and any other call is silently
 * dropped. Several callbacks share a parameter shape but stay separate members, so an override
 * must match the exact name the caller uses.
 */
package app.lawyer.view

import mvp.BaseView
import com.cyvevo.lawyer.bean.AllCustomerInvitationListBean
import com.cyvevo.lawyer.bean.CaseSourceCustomerInvitationListBean
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.CustomerInvitationShortInfoBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.LawyerList
import com.cyvevo.lawyer.bean.LawyerListBean

/**
 * 功能：客户邀约功能接口
 */
interface CustomerInvitationView : BaseView {

    /**
     * 展示所有邀约信息
     */
    fun showAllInvitations(bean: AllCustomerInvitationListBean?) {}

    /**
     * 展示邀约信息
     */
    fun showInvitationInfo(bean: CustomerInvitationInfoBean?) {}

    /**
     * 展示邀约信息列表
     */
    fun showInvitationList(list: List<Any>?) {}

    /**
     * 显示详情
     */
    fun showInviteDetail(detail: Any?) {}

    fun showTypeDict(dict: DictBean?) {}

    fun showAreaDict(dict: DictBean?) {}

    fun showCategoryDict(dict: DictBean?) {}

    fun showRegionDict(dict: DictBean?) {}

    fun showIndustryDict(dict: DictBean?) {}

    fun showOriginDict(dict: DictBean?) {}

    fun showPhaseDict(dict: DictBean?) {}

    fun showInvitationSubmitted() {}

    /**
     * Overloaded by showInvitationResult(result: Any?). A call with two String arguments resolves
     * here, while a call with one argument, even a single String, resolves to the Any? overload.
     */
    fun showInvitationResult(errorCode: String, errorMessage: String) {}

    /**
     * 邀约信息
     */
    fun showInvitationOptions(options: List<Any>?) {}

    fun showInviteeDict(dict: DictBean?) {}

    /**
     * 邀约状态
     */
    fun showStatusDict(dict: DictBean?) {}

    /**
     * 客户来源
     */
    fun showSourceDict(dict: DictBean?) {}

    fun showInvitationMessage(message: String?) {}

    fun showInviteCount(count: Int) {}

    fun showInviteItems(list: List<Any>?) {}

    /**
     * Takes two plain Ints, index then count. Swapping them at a call site still compiles, so the
     * order must be kept by hand.
     */
    fun showInvitePage(index: Int, count: Int) {}

    fun showInviteTitle(title: String?) {}

    fun showInviteNotice(notice: String?) {}

    /**
     * 隐藏等待框
     */
    fun hideInvitationLoading() {}

    fun showInviteStatus(options: Any?) {}

    /**
     * 展示邀约律所或者律师
     */
    fun showLawyerOptions(bean: LawyerListBean?) {}

    /**
     * 展示邀约结果
     */
    fun showInviteOperationResult(operation: Any?) {}

    fun showInviteLoading() {}

    /**
     * 提示错误信息
     */
    fun showInviteError(errorCode: String, errorMessage: String) {}

    fun showInviteWarning(errorMessage: String) {}

    /**
     * 展示结果
     */
    fun showInviteResult(operation: Any?) {}

    /**
     * This is a no-op unless overridden.
     */
    fun onLawyerConfirmFailed() {}

    /**
     * 全部邀约列表加载失败
     */
    fun onAllInvitationsLoadFailed() {}

    fun showInviteDetailPair(attr: String?, value: String?) {}

    /**
     * 提交数据
     */
    fun onInvitationSubmitted() {}

    fun showLawyerList(bean: LawyerListBean?) {}

    fun showLevelDict(dict: DictBean?) {}

    /**
     * 展示客户邀约列表
     */
    fun showInvitationSummaryList(list: List<Any>?) {}

    /**
     * 展示邀约基本信息
     */
    fun showInvitationShortInfo(bean: CustomerInvitationShortInfoBean?) {}

    fun showInviteData(data: Any?) {}

    fun showInvitationLawyers(bean: LawyerListBean?) {}

    fun showCaseSourceInvitations(bean: CaseSourceCustomerInvitationListBean?) {}


    fun showLawyerDetail(data: LawyerListBean?) {}
    fun onLawyerListLoadFailed() {}
    /**
     * Elements are LawyerList items, not the LawyerListBean wrapper that the other lawyer
     * callbacks take.
     */
    fun showBossDutyList(list: List<LawyerList>?) {}
    /**
     * This is the single-argument overload of showInvitationResult. Overriding it does not
     * override the two-String version, so a screen that wants both must override both.
     */
    fun showInvitationResult(result: Any?) {}
    /**
     * Has the same parameter list as showInviteError and the two-String showInvitationResult, yet
     * it is a separate member with its own no-op default.
     */
    fun showInvitationFailed(errorCode: String, errorMessage: String) {}
    fun onCaseSourceInvitationsFailed() {}
    fun onAllCleared(data: Int) {}

    // The add/edit-arrival screen: its dictionaries, the category tree and the save result.
    fun showArrivalState(data: DictBean?) {}
    fun showSexDict(data: DictBean?) {}
    fun showVisitCountDict(data: DictBean?) {}
    fun showFollowUpStatusDict(data: DictBean?) {}
    fun showLawsuitDict(data: DictBean?) {}
    fun showOnlineTypeDict(data: DictBean?) {}
    fun showRiskLevelDict(data: DictBean?) {}
    fun showProxyMethodDict(data: DictBean?) {}
    fun showStatusProxyWhoDict(data: DictBean?) {}
    fun showMatterFailureTypeDict(data: DictBean?) {}
    /**
     * Takes a list of CategoryList items rather than a DictBean like the dictionary callbacks
     * around it.
     */
    fun showCategoryList(data: List<CategoryList>?) {}
    fun showSubmitSuccess(data: Any?) {}
}
