/*
 * Holds duty statistics as plain counts of lawyers by role, morning and afternoon shifts and duty
 * reports, and unpunctual clock-ins, plus a tip text.
 */
package com.cyvevo.lawyer.bean

data class LawyerDutyStatsInfo(
    val tip: String,
    val totalLawyerNum: Int,
    val leadLawyerNum: Int,
    val jointLawyerNum: Int,
    val ministerLawyerNum: Int,
    val otherLawyerNum: Int,
    val morningShiftCount: Int,
    val afternoonShiftCount: Int,
    val morningReportDutyCount: Int,
    val afternoonReportDutyCount: Int,
    val unpunctualClockInCount: Int,
)
