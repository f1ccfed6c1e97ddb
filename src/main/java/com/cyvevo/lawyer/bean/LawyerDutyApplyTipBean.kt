/*
 * Holds one duty-apply tip with its ids, tip type and audit status; systemTime may be null.
 */
package com.cyvevo.lawyer.bean

data class LawyerDutyApplyTipBean(
    val applyId: Int,
    val dutyLimitId: Int,
    val tip: String,
    val tipType: Int,
    val auditStatus: Int,
    val systemTime: Long?,
)
