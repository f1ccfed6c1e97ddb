/*
 * Holds one page of case audit rows plus paging totals.
 */
package com.cyvevo.lawyer.bean

data class CaseAuditResultsListBean(
    var hasNext: Boolean,   // 是否存在下一页
    var total: Int, // 总记录数
    var rows: List<CaseAuditResultsList>
)
