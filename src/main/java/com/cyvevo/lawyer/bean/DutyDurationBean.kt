package com.cyvevo.lawyer.bean

/**
 * 值班统计 monthDutyDuration工时 unpunctualClockInCount 不准时打卡
 */
data class DutyDurationBean(
    val monthDutyDays: String,
    val monthDutyHalfDayNum: String,
    val monthDutyDuration: String,
    val morningHalfDays: String,
    val afternoonHalfDays: String,
    val unpunctualClockInCount: String,
)
