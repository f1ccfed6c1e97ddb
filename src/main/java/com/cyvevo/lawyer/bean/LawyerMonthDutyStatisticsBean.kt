/*
 * Pairs a date string with a duty-duration value, both kept as text.
 */
package com.cyvevo.lawyer.bean

data class LawyerMonthDutyStatisticsBean(
    val numDutyDuration: String,
    val date: String,
)
