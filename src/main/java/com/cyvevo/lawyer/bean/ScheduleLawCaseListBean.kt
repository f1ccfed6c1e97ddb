/*
 * One page of schedule law cases, with a total count and a hasNext flag.
 */
package com.cyvevo.lawyer.bean

data class ScheduleLawCaseListBean(
    var hasNext: Boolean, var total: Int, var rows: List<ScheduleLawCaseList>
)
