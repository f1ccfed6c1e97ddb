/*
 * Wraps a page of customer invitation rows, with a total and a next-page flag.
 */
package com.cyvevo.lawyer.bean

data class CustomerInvitationListBean(
        var hasNext: Boolean,
        var total: Int,
        var rows: MutableList<CustomerInvitationList>
)
