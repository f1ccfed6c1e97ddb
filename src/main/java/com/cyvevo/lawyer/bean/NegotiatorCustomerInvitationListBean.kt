package com.cyvevo.lawyer.bean

/**
 * Description: 谈判师邀请列表
 */
data class NegotiatorCustomerInvitationListBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<NegotiatorCustomerInvitationList>
)
