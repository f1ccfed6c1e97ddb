/*
 * Holds one page of court notices, with a flag saying whether more pages follow.
 */
package com.cyvevo.lawyer.bean

data class CourtNoticeBean(
    //是否还有下一页
    var hasNext: Boolean,
    var rows: List<CourtNotice>
)
