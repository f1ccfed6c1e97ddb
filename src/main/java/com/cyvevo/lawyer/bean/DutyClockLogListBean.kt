/*
 * Holds DutyClockLogBean rows, a total and a hasNext flag, all declared val so they cannot be
 * reassigned.
 */
package com.cyvevo.lawyer.bean

data class DutyClockLogListBean(
    val hasNext: Boolean,
    val rows: List<DutyClockLogBean>,
    val total: Int,
)
