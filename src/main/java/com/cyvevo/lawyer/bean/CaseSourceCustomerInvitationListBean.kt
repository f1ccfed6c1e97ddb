/*
 * Wraps invitation rows with a next-page flag and a total count.
 */
package com.cyvevo.lawyer.bean

data class CaseSourceCustomerInvitationListBean(
    //是否有下一页数据
    var hasNext: Boolean,
    //数据总数
    var total: Int,
    //数据
    var rows: List<CaseSourceCustomerInvitationList>,
)
