/*
 * A page of customer invitation rows, with a total count and a hasNext flag.
 */
package com.cyvevo.lawyer.bean

data class AllCustomerInvitationListBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<AllCustomerInvitationList>
)
