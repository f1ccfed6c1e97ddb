package com.cyvevo.lawyer.bean

/**
 * 值班打卡日志 clockAddress位置
 */
data class DutyClockLogBean(
    val type: Int?,
    val clockAddress: String,
    val clockTitle: String,
)
