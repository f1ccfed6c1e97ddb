/*
 * Holds addition and deduction score totals with a per-month quota list; every field is nullable
 * and defaults to null, so any subset can be supplied.
 */
package com.cyvevo.lawyer.bean

data class LawAdditionDeductionBean(
    val totalDispatchedToBranch: String? = null,
    val totalMajorContribution: String? = null,
    val totalSecondedToBranch: String? = null,
    val totalOutstandingCasePerformance: String? = null,
    val totalDailyContribution: String? = null,
    val totalFinalAddition: String? = null,
    val totalRefusedGo: String? = null,
    val totalHarmfulTeamBehavior: String? = null,
    val totalOtherHarmfulBehavior: String? = null,
    val totalRefusedCases: String? = null,
    val totalFinalDeduction: String? = null,
    val monthScoreQuotaList: List<MonthScoreQuotaBean>? = null
)
