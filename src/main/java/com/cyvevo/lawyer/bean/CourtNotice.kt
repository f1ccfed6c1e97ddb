package com.cyvevo.lawyer.bean

/**
 * @describe 法庭公告
 */
data class CourtNotice(
    val id: Int,
    val lawFirmName: String,
    val noticePhoto: String,
    val noticeLink: String,
    val title: String,
)
