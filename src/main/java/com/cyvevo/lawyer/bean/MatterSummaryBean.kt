/*
 * Holds two nullable counts: ongoing appointments and cases under agency.
 */
package com.cyvevo.lawyer.bean

data class MatterSummaryBean(
        var notEndAppointment: Int?,        // 进行中预约
        var handlingCase: Int?              // 代理中案件
)
