/*
 * Wraps assist records in rows, with a total and a flag for whether more follow.
 */
package com.cyvevo.lawyer.bean

data class LawCaseAssistListBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: List<LawCaseAssistList>
)
