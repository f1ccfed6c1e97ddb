/*
 * Carries one page of LawCaseList rows; total counts all records, not just this page's rows.
 */
package com.cyvevo.lawyer.bean

data class LawCaseListBean(
    var hasNext: Boolean,   //是否有下一页
    var total: Int,   //总记录数
    var rows: List<LawCaseList>,  // 分页数据集
)
