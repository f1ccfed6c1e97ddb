/*
 * Declares the callbacks a negotiation-invitation screen receives: invitation details and lists,
 * counts, status, pairs, warnings and loading state. Each member is a no-op by default, so an
 * implementer overrides only those it uses.
 */
package app.lawyer.view

import mvp.BaseView
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.NegotiatorCustomerInvitationListBean

/**
 * 功能：律师调解协商邀请功能接口
 */
interface NegotiatorInvitationView : BaseView {

    fun showNegotiatorInvitation(bean: CustomerInvitationInfoBean?) {}

    fun showNegotiatorResult(result: Any?) {}

    /**
     * 展示结果
     */
    fun showNegotiatorMessage(result: String?) {}

    /**
     * 展示数目
     */
    fun showNegotiatorCount(count: Int) {}

    fun showNegotiatorInvitationList(bean: NegotiatorCustomerInvitationListBean?) {}

    /**
     * The star projection lets the caller pass a list of any element type. The override reads each
     * element as Any? and must check its type.
     */
    fun showNegotiatorOptions(options: List<*>?) {}

    /**
     * 展示邀请详情
     */
    fun showNegotiatorInfo(bean: CustomerInvitationInfoBean?) {}

    /**
     * 展示详细信息
     */
    fun showNegotiatorDetail(detail: Any?) {}

    /**
     * 展示邀约状态
     */
    fun showNegotiatorStatus(status: Any?) {}

    fun showNegotiatorPair(attr: String?, value: String?) {}

    fun showNegotiatorItems(list: List<*>?) {}

    fun showNegotiatorWarning(errorMessage: String) {}

    /**
     * 展示标题信息
     */
    fun showNegotiatorTitle(title: String?) {}

    /**
     * 谈案邀约列表加载失败
     */
    fun onNegotiatorInvitationListLoadFailed() {}

    /**
     * 隐藏等待框
     */
    fun hideNegotiatorLoading() {}
}
