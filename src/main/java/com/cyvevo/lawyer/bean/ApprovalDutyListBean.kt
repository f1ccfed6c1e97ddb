/*
 * Wraps a mutable list of ApprovalDutyList rows with a total count and a hasNext flag.
 */
package com.cyvevo.lawyer.bean

data class ApprovalDutyListBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<ApprovalDutyList>
)
