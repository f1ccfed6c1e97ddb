/*
 * Mutable page of message summaries, with a total count and a hasNext flag.
 */
package com.cyvevo.lawyer.bean

data class UserMessageSummaryBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<UserMessageSummary>

)
