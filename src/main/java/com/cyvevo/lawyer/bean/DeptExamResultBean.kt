/*
 * Wraps a page of department exam results, with a total and a next-page flag.
 */
package com.cyvevo.lawyer.bean

data class DeptExamResultBean(
        var hasNext: Boolean,
        var total: Int,
        var rows: MutableList<DeptExamResult>
)
