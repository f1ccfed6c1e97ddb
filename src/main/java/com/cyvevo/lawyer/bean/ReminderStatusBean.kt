/*
 * Holds six SMS status flags, pairing today and tomorrow for case, handle and unclock lawyer
 * entries.
 */
package com.cyvevo.lawyer.bean

data class ReminderStatusBean(
    val todayCaseLawyerSmsStatus: Boolean,
    val todayHandleLawyerSmsStatus: Boolean,
    val tomorrowCaseLawyerSmsStatus: Boolean,
    val tomorrowHandleLawyerSmsStatus: Boolean,
    val todayUnClockLawyerSmsStatus: Boolean,
    val tomorrowUnClockLawyerSmsStatus: Boolean
)
