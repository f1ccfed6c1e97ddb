package com.cyvevo.lawyer.bean

/**
 * 值班律师签到列表
 */
data class DutyLawyersBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: List<DutyLawyersList>
)
