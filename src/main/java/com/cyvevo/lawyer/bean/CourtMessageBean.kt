/*
 * Holds one page of court messages: the rows, a total, and a next-page flag.
 */
package com.cyvevo.lawyer.bean

data class CourtMessageBean(
    //是否还有下一页
    var hasNext: Boolean,
    var total: Int,
    var rows: List<CourtMessage>
)
